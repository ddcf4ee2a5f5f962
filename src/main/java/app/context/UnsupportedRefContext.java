/*
 * Property whose release does nothing and whose getRefProxy reports errorMessage through
 * WDErreurManager, then returns null to the caller.
 */
package app.context;

import app.messages.MessageCatalog.MessageFormatter;

import app.text.convert.PropertyBase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import common.text.StringDecoder;

public class UnsupportedRefContext extends PropertyBase {
	

    @Override
    public void release() {
	}

    @Override
    public WDObjet getRefProxy() {
		// The message is formatted with no arguments.
		WDErreurManager.a(MessageFormatter.format(errorMessage, new String[0]));
		return null;
	}

	private static final int[] k = { 0x60, 0x06, 0x33, 0x24, 0x5a };
	/**
	 * Built once at class load: decode XORs each char with k, cycling over five entries, after
	 * toKeyChars XORs a lone char with 0x5a.
	 */
	public static final String errorMessage = decode(toKeyChars(""));

	private static String decode(char[] data) {
		for (int i = 0, n = data.length; n > i; i++)
			data[i] = (char) (data[i] ^ ((char) k[i % k.length]));
		return StringDecoder.decode(data);
	}

	private static char[] toKeyChars(String string) {
		final char[] chars = string.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x5a;
		return chars;
	}
}
