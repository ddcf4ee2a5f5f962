/*
 * Base for tasks that produce a Drawable using DecodeOptions; subclasses supply the work and a
 * cache key. Running it marks the options' size as known before the SafeTask run. loadNow runs the
 * task on the calling thread and returns the result, or null after logging any exception.
 */
package app.bitmap;

import android.graphics.drawable.Drawable;

import common.text.StringDecoder;

import app.async.SafeTask;
import app.debug.DebugAssert;

/**
 * SafeTask étendu spécifique au chargement d'un Drawable
 */
public abstract class DrawableLoadTask extends SafeTask<Drawable> {

	public static final String LOG_TAG;

	public DecodeOptions options = BitmapLoader.newDefaultOptions();

	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x53;
		}
		for (int i = 0; chars.length > i; i++) {
			int mod = i % 5;
			chars[i] = (char) (chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 83 : 75 : 38 : 121 : 9));
		}
		LOG_TAG = StringDecoder.decode(chars);
	}

	public abstract String getKey();

	@Override
	public void run() {
		// Set before super.run() so that DecodeOptions.isSampled can hold while the load runs.
		options.sizeKnown = true;
		super.run();
	}

	public final Drawable loadNow() {
		try {
			run();
			return this.getResult();
		}
		catch(Exception e) {
			DebugAssert.logError(LOG_TAG, e);
		}
		return null;
	}
}
