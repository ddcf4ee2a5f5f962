/*
 * Holds process-wide HTTP defaults that WDHttpClient reads: the user agent taken from the app
 * label, a request timeout, and a flag for native platform availability. A static block runs this
 * class's XOR string decoder at load and fills a local table that is dropped when the block ends.
 */
package app.net.http;

import fr.pcsoft.wdjava.jni.WDJNIHelper;

import app.async.DeviceUtils;
import app.bridge.AppMode;
import app.bridge.AppManager;
import common.text.StringDecoder;

public class HttpSettings
{
	// string table decoded at class load, the results are not kept
	static
	{
		final String[] table = new String[29];

		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		decodeString(toXorChars(""));
		table[0] = decodeString(toXorChars(""));
		table[1] = decodeString(toXorChars(""));
		table[2] = decodeString(toXorChars(""));
		table[3] = decodeString(toXorChars(""));
		table[4] = decodeString(toXorChars(""));
		table[5] = decodeString(toXorChars(""));
		table[6] = decodeString(toXorChars(""));
		table[7] = decodeString(toXorChars(""));
		table[8] = decodeString(toXorChars(""));
		table[9] = decodeString(toXorChars(""));
		table[10] = decodeString(toXorChars(""));
		table[11] = decodeString(toXorChars(""));
		table[12] = decodeString(toXorChars(""));
		table[13] = decodeString(toXorChars(""));
		table[14] = decodeString(toXorChars(""));
		table[15] = decodeString(toXorChars(""));
		table[16] = decodeString(toXorChars(""));
		table[17] = decodeString(toXorChars(""));
		table[18] = decodeString(toXorChars(""));
		table[19] = decodeString(toXorChars(""));
		table[20] = decodeString(toXorChars(""));
		table[21] = decodeString(toXorChars(""));
		table[22] = decodeString(toXorChars(""));
		table[23] = decodeString(toXorChars(""));
		table[24] = decodeString(toXorChars(""));
		table[25] = decodeString(toXorChars(""));
		table[26] = decodeString(toXorChars(""));
		table[27] = decodeString(toXorChars(""));
		table[28] = decodeString(toXorChars(""));
	}

	public static final String USER_AGENT = AppManager.instance.getAppLabel();
	
	/**
	 * Read by WDHttpClient.createParams each time a client is built, so a change affects only
	 * clients created afterwards; 200000 ms is 200 seconds.
	 */
	public static int TIMEOUT_MS = 200000; // en ms
	/**
	 * True only when the platform reports native mode and the JNI helper flag is set; it is
	 * evaluated once, at class initialization.
	 */
	public static boolean nativeReady = DeviceUtils.getPlatform() == AppMode.NATIVE && WDJNIHelper.c_4;
	
	/**
	 * The body is empty, so the call from WDHttpClient.create has no effect beyond this class
	 * already being initialized.
	 */
	public static final void reserve()
	{
	}

	public HttpSettings()
	{
	}
	
	public static String decodeString(char[] a)
	{
		for (int i = 0, t = a.length; t > i; i++)
		{
			char c = (char)a[i];
			
			switch (i % 5)
			{
				case 0:
					c ^= 0x28;
					break;
				case 1:
					c ^= 0x10;
					break;
				case 2:
					c ^= 0x5C;
					break;
				case 3:
					c ^= 0x39;
					break;
				default:
					c ^= 0x40;
					break;
			}
			a[i] = c;
		}
		
		return StringDecoder.decode(a);
	}
	
	
	
	public static char[] toXorChars(final String s)
	{
		char[] br = s.toCharArray();
		
		// A one-character input is pre-masked with the same key decodeString applies at positions
		// 4, 9 and so on; longer inputs pass through unchanged.
		if (br.length == 1)
		{
			br[0] ^= 0x40;
		}
		return br;
	}
	
}
