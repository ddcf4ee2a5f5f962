/*
 * Gives byte signatures a display name and tracks the longest signature built so far in a shared
 * static field. Each constant is built in its own static block, which gets its name by passing a
 * string through toXorChars and then decodeChars, so those helpers and maxSignatureLength must
 * work during class initialization.
 */
package app.fileio;

import common.text.StringDecoder;

/**
 * Byte array signature used for multi-byte comparisons.
 */
public final class ByteSignatureConstant extends ByteSignature
{

	/**
	 * Every constructor call updates this, so it only grows. After class initialization it is at
	 * least 2, because TWO_BYTE_HEADER has two bytes.
	 */
	public static int maxSignatureLength;

	public ByteSignatureConstant(byte[] bytes, String name)
	{
		super(bytes);
		maxSignatureLength = Math.max(maxSignatureLength, bytes.length);
		this.toString = name;
	}

	public final String toString;

	@Override
	public final String toString()
	{
		return toString;
	}
	public static final ByteSignatureConstant EMPTY_FIRST; static { String[] abChars = new String[1]; abChars[0] = decodeChars( toXorChars( "" ) ); EMPTY_FIRST = new ByteSignatureConstant( new byte[] {}, abChars[0] ); }
	public static final ByteSignatureConstant EMPTY_SECOND; static { String[] abChars_1 = new String[1]; abChars_1[0] = decodeChars( toXorChars( "" ) ); EMPTY_SECOND = new ByteSignatureConstant( new byte[] {}, abChars_1[0] ); }
	public static final ByteSignatureConstant TWO_BYTE_HEADER; static { String[] abChars_2 = new String[1]; abChars_2[0] = decodeChars( toXorChars( "" ) ); TWO_BYTE_HEADER = new ByteSignatureConstant( new byte[] { -2, -1 }, abChars_2[0] ); }
	public static final ByteSignatureConstant EMPTY_THIRD; static { String[] abChars_3 = new String[1]; abChars_3[0] = decodeChars( toXorChars( "" ) ); EMPTY_THIRD = new ByteSignatureConstant( new byte[] {}, abChars_3[0] ); }
	public static final ByteSignatureConstant EMPTY_FOURTH; static { String[] abChars_4 = new String[1]; abChars_4[0] = decodeChars( toXorChars( "" ) ); EMPTY_FOURTH = new ByteSignatureConstant( new byte[] {}, abChars_4[0] ); }

	// XORs each char with a key that cycles every five positions
	public static String decodeChars(char[] chars)
	{
		int charsLength = chars.length;
		for(int i=0;charsLength>i;i++)
		{
			char chr = chars[i];
			// The key depends only on the index mod 5, so index 7 gives remainder 2 and key 0x51.
			// The input array is overwritten in place.
			int remainder = i%5;
			chars[i] = (char)( (int)chr ^ (remainder!=0?(remainder!=1?(remainder!=2?(remainder!=3?0x58:0x3E):0x51):0x4C):0x75) );
		}
		return StringDecoder.decode( chars );
	}

	public static char[] toXorChars(String input)
	{
		char[] chars = input.toCharArray();
		// Only a one-char input is XORed with 0x58. Longer or empty input is returned as its char
		// array unchanged.
		if(chars.length==1)
		{
			chars[0] = (char)( (int)chars[0]^0x58 );
		}
		return chars;
	}

}
