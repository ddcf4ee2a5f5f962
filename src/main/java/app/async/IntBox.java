/*
 * Mutable holder for one int, so code can share and update a value by reference.
 */
package app.async;

public class IntBox {
  public int value = 0;

  public IntBox(int initial) {
    value = initial;
  }
}
