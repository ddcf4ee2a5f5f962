/*
 * Byte array stream whose skip clamps the new position to 0..count, so a negative offset moves
 * backward, and returns the distance actually moved.
 */
package app.async;

import java.io.ByteArrayInputStream;

public final class ClampedByteInputStream extends ByteArrayInputStream {
  public ClampedByteInputStream(byte[] bytes) {
    super(bytes);
  }

  @Override
  public synchronized long skip(long offset) {
    long newPos = ((long) this.pos) + offset;
    if (newPos > ((long) this.count)) {
      newPos = (long) this.count;
    } else if (newPos < 0) {
      newPos = 0;
    }

    // For example, with pos 3 and count 10, skip(20) moves to 10 and returns 7, and skip(-5) moves
    // to 0 and returns -3.
    offset = newPos - (long) this.pos;
    this.pos = (int) newPos;

    return offset;
  }
}
