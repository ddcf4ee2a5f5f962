package app.fileio;

import java.util.zip.CRC32;

/**
 * One CRC32 computer per thread.
 */
public class Crc32ThreadLocal extends ThreadLocal<CRC32> {

	@Override
	protected CRC32 initialValue() {
		// CRC32 keeps running state, so threads must not share one.
		return new CRC32();
	}
}
