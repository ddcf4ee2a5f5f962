/*
 * Font face entries that pair a byte signature with a family name and a PostScript name. Four
 * predefined faces are built when the class loads, and each constructor call raises the shared
 * maxLength to the longest signature seen.
 */
package app.ui.fastscroll;

import app.fileio.ByteSignature;

import common.text.StringDecoder;

public final class FontFace extends ByteSignature {
	
	public static final FontFace DEFAULT_FACE = new FontFace(new byte[] {}, decrypt(toChars("")), decrypt(toChars("")));
	
	public static final FontFace BOLD_FACE = new FontFace(new byte[] {}, decrypt(toChars("")), decrypt(toChars("")));
	
	/**
	 * Grows to the longest signature length passed to any constructor and never shrinks.
	 */
	public static int maxLength;
	
	public String familyName, postScriptName;
	
	public static final FontFace ITALIC_FACE = new FontFace(new byte[] {}, decrypt(toChars("")), decrypt(toChars("")));
	
	public static final FontFace BOLD_ITALIC_FACE = new FontFace(new byte[] {}, decrypt(toChars("")), decrypt(toChars("")));
	
	public FontFace(byte[] signature, String familyName, String postScriptName) {
		super(signature);
		
		maxLength = Math.max(maxLength, signature.length);
		this.familyName = familyName;
		this.postScriptName = postScriptName;
	}
	
	/**
	 * Only the family name is printed, so two faces of the same family print the same.
	 */
	@Override
	public String toString() {
		return familyName;
	}
	
	/**
	 * XORs each character in place with one of this class's five keys, chosen by index modulo 5,
	 * then passes the array to StringDecoder.decode.
	 */
	public static String decrypt(char[] tStr) {
		final int tStrLen = tStr.length;
		for (int i = 0; tStrLen > i; i++) {
			switch (i % 5) {
			case 0:
				tStr[i] ^= 111;
				break;
			case 1:
				tStr[i] ^= 6;
				break;
			case 2:
				tStr[i] ^= 84;
				break;
			case 3:
				tStr[i] ^= 61;
				break;
			default:
				tStr[i] ^= 59;
				break;
			}
		} return StringDecoder.decode(tStr);
	}
	
	/**
	 * A single character is first XORed with 59, the key decrypt uses where the index modulo 5 is
	 * 4.
	 */
	public static char[] toChars(String str) {
		final char[] result = str.toCharArray();
		if (result.length == 1) {
			result[0] ^= 59;
		}
		return result;
	}
}
