/*
 * Copies an IWDCollection's elements into a new WDObjet array, reading them by index in order.
 */
package app.async;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class WDCollectionUtils {
  static {
    // Decodes and interns a constant string; the result is not kept.
    char[] chars = "".toCharArray();
    // A one-character input gets an extra XOR before the five-value key cycle is applied.
    if (chars.length == 1) {
      chars[0] ^= 0x56;
    }
    for (int i = 0; chars.length > i; i++) {
      short key;

      switch (i % 5) {
        case 0:
          key = 97;
          break;
        case 1:
          key = 119;
          break;
        case 2:
          key = 2;
          break;
        case 3:
          key = 113;
          break;
        default:
          key = 86;
      }

      chars[i] = (char) (chars[i] ^ key);
    }
    new String(chars).intern();
  }

  public static final WDObjet[] toArray(IWDCollection collection) {
    // The total is cast to int and sets the array length. A negative total makes the allocation
    // throw NegativeArraySizeException.
    int totalCount = (int) collection.getNbElementTotal();
    WDObjet[] items = new WDObjet[totalCount];

    for (int i = 0; i < items.length; i++) {
      // Calls getElementByIndice with each index from 0 through count - 1, so an empty collection
      // yields an empty array.
      items[i] = collection.getElementByIndice(i);
    }
    return items;
  }
}
