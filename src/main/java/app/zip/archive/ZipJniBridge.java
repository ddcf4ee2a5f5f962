/*
 * Routes zip operations to native code through WDJNIHelper. Each entry point first checks whether
 * the target is a WDZipArchive. If it is, its JNI identifier is sent; otherwise the object's
 * string value is sent. runJni and runJniNamed then pick one of four call shapes from the callback
 * and jauge arguments, while runJniSimple sends no handlers. Lombok's SneakyThrows lets
 * WDJNIException reach callers without a throws clause.
 */
package app.zip.archive;

import app.callback.RepeaterCallback;
import app.text.convert.CallbackHandler;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;
import fr.pcsoft.wdjava.zip.WDZipArchive;

import lombok.SneakyThrows;

public class ZipJniBridge {

	@SneakyThrows(WDJNIException.class)
	public static int runJni(WDObjet obj, int jniRequestCode, CallbackHandler callback, CallbackHandler jauge)
	{
		WDZipArchive zipArchive = obj.checkType( WDZipArchive.class );
		if(zipArchive!=null)
		{
			// There are four shapes by handler: none; callback only; callback plus a
			// RepeaterCallback jauge wrapped in WDJaugeJNI; or callback plus any other jauge
			// wrapped the same way as the callback. For example, a null callback with a jauge that
			// is not a RepeaterCallback takes the last branch.
			if(callback==null&&jauge==null)
			{
				return WDJNIHelper.b( 42, 11, zipArchive.getIdentifiantJNI(), jniRequestCode );
			}
			else if(jauge==null)
			{
				return WDJNIHelper.a( 42, 11, zipArchive.getIdentifiantJNI(), jniRequestCode, WDCallback.a( callback, -1, 1 ) );
			}
			else if(jauge instanceof RepeaterCallback)
			{
				return WDJNIHelper.a( 42, 11, zipArchive.getIdentifiantJNI(), jniRequestCode, WDCallback.a( callback, -1, 1 ), new WDJaugeJNI( (RepeaterCallback)jauge ) );
			}
			else
			{
				return WDJNIHelper.a( 42, 11, zipArchive.getIdentifiantJNI(), jniRequestCode, WDCallback.a( callback, -1, 1 ), WDCallback.a( jauge, -1, 1 ) );
			}
		}
		else if(callback==null&&jauge==null)
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), jniRequestCode );
		}
		else if(jauge==null)
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), jniRequestCode, WDCallback.a( callback, -1, 1 ) );
		}
		else if(jauge instanceof RepeaterCallback)
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), jniRequestCode, WDCallback.a( callback, -1, 1 ), new WDJaugeJNI( (RepeaterCallback)jauge ) );
		}
		else
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), jniRequestCode, WDCallback.a( callback, -1, 1 ), WDCallback.a( jauge, -1, 1 ) );
		}
	}

	/**
	 * Uses the same branching as runJni, but sends a file name and mode instead of a request code.
	 */
	@SneakyThrows(WDJNIException.class)
	public static int runJniNamed(WDObjet obj, String fileName, int mode, CallbackHandler callback, CallbackHandler jauge)
	{
		WDZipArchive zipArchive = obj.checkType( WDZipArchive.class );
		if(zipArchive!=null)
		{
			if(callback==null&&jauge==null)
			{
				return WDJNIHelper.a( 42, 11, zipArchive.getIdentifiantJNI(), fileName, mode );
			}
			else if(jauge==null)
			{
				return WDJNIHelper.a( 42, 11, zipArchive.getIdentifiantJNI(), fileName, mode, WDCallback.a( callback, -1, 1 ) );
			}
			else if(jauge instanceof RepeaterCallback)
			{
				return WDJNIHelper.a( 42, 11, zipArchive.getIdentifiantJNI(), fileName, mode, WDCallback.a( callback, -1, 1 ), new WDJaugeJNI( (RepeaterCallback)jauge ) );
			}
			else
			{
				return WDJNIHelper.a( 42, 11, zipArchive.getIdentifiantJNI(), fileName, mode, WDCallback.a( callback, -1, 1 ), WDCallback.a( jauge, -1, 1 ) );
			}
		}
		else if(callback==null&&jauge==null)
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), fileName, mode );
		}
		else if(jauge==null)
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), fileName, mode, WDCallback.a( callback, -1, 1 ) );
		}
		else if(jauge instanceof RepeaterCallback)
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), fileName, mode, WDCallback.a( callback, -1, 1 ), new WDJaugeJNI( (RepeaterCallback)jauge ) );
		}
		else
		{
			return WDJNIHelper.a( 42, 11, obj.getString(), fileName, mode, WDCallback.a( callback, -1, 1 ), WDCallback.a( jauge, -1, 1 ) );
		}
	}

	/**
	 * Makes a single call with no handler arguments, using a different second constant from the
	 * other two methods and the same choice between identifier and string.
	 */
	@SneakyThrows(WDJNIException.class)
	public static int runJniSimple(WDObjet obj, String fileName, int mode)
	{
		WDZipArchive zipArchive = obj.checkType( WDZipArchive.class );
		return zipArchive!=null?WDJNIHelper.a( 42, 20, zipArchive.getIdentifiantJNI(), fileName, mode ):WDJNIHelper.a( 42, 20, obj.getString(), fileName, mode );
	}

	// XORs each char with a key that cycles every five positions
	public static String decodeChars(char[] chars)
	{
		int charsLength = chars.length;
		for(int i=0;charsLength>i;i++)
		{
			char chr = chars[i];
			int remainder = i%5;
			// Uses the same index-mod-5 scheme as ByteSignatureConstant.decodeChars, but with its
			// own five keys. Index 6 gives remainder 1 and key 0x6B.
			chars[i] = (char)( (int)chr ^ (remainder!=0?(remainder!=1?(remainder!=2?(remainder!=3?0x38:0x3B):0x4E):0x6B):0x46) );
		}
		return StringDecoder.decode( chars );
	}

	public static char[] toXorChars(String input)
	{
		char[] chars = input.toCharArray();
		// A single-char input is XORed with 0x38 first, which is also the key for indexes with
		// remainder 4.
		if(chars.length==1)
		{
			chars[0] = (char)( (int)chars[0]^0x38 );
		}
		return chars;
	}

	static
	{
		String[] abChars = new String[2];
		abChars[0] = decodeChars( toXorChars( "" ) );
		abChars[1] = decodeChars( toXorChars( "" ) );
	}
}
