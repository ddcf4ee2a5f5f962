/*
 * Fills a public table of labels as soon as the class is initialized, passing each entry through
 * toChars and then decodeXor. toChars copies the string and masks it only when it is one character
 * long. decodeXor XORs every position with a key that cycles through five values, then passes the
 * array to StringDecoder.decode. The class also declares that it implements CodeTable.
 */
package app.strings;

import app.text.convert.CodeTable;
import common.text.StringDecoder;

public class DecodedStringsB
  implements CodeTable
{
  /**
   * Entries are evaluated in declaration order during class initialization, so an exception from
   * any entry makes the whole class fail to initialize.
   */
  public static final String[] labels = { decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")) };
  
  public static char[] toChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    // a single character carries one extra mask
    if (arrayOfChar.length == 1)
    {
      // 0x3D is 61, the same value as the position-4 key. A one-character string is therefore
      // XORed with 61 here, and then with 83 at position 0 in decodeXor.
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ 0x3D));
    }
    return arrayOfChar;
  }
  
  public static String decodeXor(char[] paramArrayOfChar)
  {
    int s1 = paramArrayOfChar.length;
    // XOR with a key that repeats every five characters
    for (int s2 = 0; s1 > s2; s2++) {
      int i;
      switch (s2 % 5)
      {
      case 0: 
        i = 83;
        break;
      case 1: 
        i = 109;
        break;
      case 2: 
        i = 44;
        break;
      case 3: 
        i = 75;
        break;
      default: 
        i = 61;
      }
      paramArrayOfChar[s2] = ((char)(paramArrayOfChar[s2] ^ i));
    }
    return StringDecoder.decode(paramArrayOfChar);
  }
}
