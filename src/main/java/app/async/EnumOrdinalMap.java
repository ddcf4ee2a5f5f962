/*
 * Table indexed by ActionKind ordinal that gives KIND_1 through KIND_7 the values 1 to 7, while
 * any other constant's slot stays 0.
 */
package app.async;

public class EnumOrdinalMap {
  /**
   * Sized to the enum's runtime constant count, so every ordinal is a valid index.
   */
  public static final int[] ordinalMap = new int[ActionKind.values().length];

  static {
    // Each assignment is guarded on its own, so a constant missing at runtime (NoSuchFieldError)
    // leaves only its own slot at 0.
    try {
      ordinalMap[ActionKind.KIND_1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[ActionKind.KIND_2.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[ActionKind.KIND_3.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[ActionKind.KIND_4.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[ActionKind.KIND_5.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[ActionKind.KIND_6.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[ActionKind.KIND_7.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
