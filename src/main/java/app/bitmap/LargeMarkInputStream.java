/*
 * Buffered stream whose mark always keeps at least 131072 bytes available for reset, even when a
 * caller asks for a smaller read limit.
 */
package app.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Gestion d'un flux spécifique d'un bitmap
 */
public class LargeMarkInputStream extends BufferedInputStream {

	public LargeMarkInputStream(InputStream stream) {
		super(stream);
	}

	@Override
	public synchronized void mark(int readLimit) {
		super.mark(Math.max(readLimit, 131072));
	}
}
