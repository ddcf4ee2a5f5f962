/*
 * Growable float buffer. push appends after end, and get reads by position relative to start, so
 * the live elements are data[start..end] and size is end - start + 1. An empty deque has end =
 * start - 1. When push reaches the last slot, grow moves the elements to index 0 and enlarges the
 * array if the target capacity demands it.
 */
package app.async;

import java.util.Arrays;

public class FloatDeque implements Cloneable {

  public float[] data;
  public int start = 0;
  public int end = -1;
  public float fill = 0.0f;

  static {
    // Decodes and interns a constant string; the result is not kept.
    char[] chars = "".toCharArray();
    // A one-character input gets an extra XOR before the cycling five-value keys are applied.
    if (chars.length == 1) {
      chars[0] ^= 0x12;
    }
    for (int i = 0; chars.length > i; i++) {
      short key;

      switch (i % 5) {
        case 0:
          key = 72;
          break;
        case 1:
          key = 53;
          break;
        case 2:
          key = 29;
          break;
        case 3:
          key = 110;
          break;
        default:
          key = 18;
      }

      chars[i] = (char) (chars[i] ^ key);
    }
    new String(chars).intern();
  }

  public FloatDeque(int initialCapacity) {
    // Capacity is at least 4, so new FloatDeque(0) allocates 4 slots.
    int capacity = Math.max(4, initialCapacity);
    data = new float[capacity];

    fill = 0.0f;
    if (fill != 0.0) {
      Arrays.fill(data, 0, data.length, fill);
    }
  }

  public float get(int index) {
    // The index is checked against size, and index 0 maps to data[start].
    if (index < 0 || index >= size()) {
      throw new ArrayIndexOutOfBoundsException();
    }
    return data[index + start];
  }

  public void push(float val) {
    // When end sits on the last slot, grow(0) makes room before ++end writes.
    if (end == data.length - 1) {
      grow(0);
    }

    data[++end] = val;
  }

  // Moves the elements to the front of the array, enlarging it when the new capacity exceeds it.
  public final void grow(int minCapacity) {
    if (minCapacity == 0) {
      int sz = this.size();
      // Zero asks for 1.5 times the current size, using integer division. For example, size 4
      // gives 6 and size 5 gives 7.
      minCapacity = sz + (sz / 2);
    }

    // For example, 4 floats in a 4-slot array with grow(0) ask for 6, so they are copied into a
    // new 6-slot array.
    if (minCapacity > data.length) {
      float[] newData = new float[minCapacity];
      System.arraycopy(data, start,newData, 0, size());

      data = newData;
    } else {
      // Otherwise the elements are shifted in place. System.arraycopy handles the overlapping
      // ranges correctly.
      System.arraycopy(data, start, data, 0, size());
    }
    // end is rebased before start is reset, since it needs the old start.
    end = end - start;
    start = 0;

    // A nonzero fill refills every slot after the last element.
    if (fill != 0) {
      Arrays.fill(data, end + 1, data.length, fill);
    }
  }

  public int size() {
    return 1 + end - start;
  }
}
