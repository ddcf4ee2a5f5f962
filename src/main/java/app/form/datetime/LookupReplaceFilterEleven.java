/*
 * Passes typed text through StringUtils.translate from REPLACE_PAIR[0] to REPLACE_PAIR[1]; both
 * are decoded from ENCODED at class load. decode cycles five XOR keys over the chars by index mod
 * 5, changing the caller's array, then calls StringDecoder.decode.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class LookupReplaceFilterEleven implements TextFilter
{
  private static final String ENCODED = "";
  public static final String[] REPLACE_PAIR = { decode(encode(ENCODED)), decode(encode(ENCODED)) };
  
  public LookupReplaceFilterEleven(MaskContext context) {
  }
  
  public String filter(String text, int position, DisplayField fld)
  {
    return StringUtils.translate(text, REPLACE_PAIR[0], REPLACE_PAIR[1]);
  }
  
  public static String decode(char[] as)
  {
    for (int i = 0; i < as.length; i++) {
      char c = as[i];
      int m = i % 5;
      
      switch (m) {
      case 0: 
        as[i] = ((char)(c ^ 0x74));
        break;
      case 1: 
        as[i] = ((char)(c ^ 0x4F));
        break;
      case 2: 
        as[i] = ((char)(c ^ 0x6A));
        break;
      case 3: 
        as[i] = ((char)(c ^ 0x14));
        break;
      default: 
        as[i] = ((char)(c ^ 0x74));
      }
    }
    return StringDecoder.decode(as);
  }
  
  public static char[] encode(String encodedString)
  {
    char[] as = encodedString.toCharArray();

    // The first and fifth keys are equal here, so decode's flip at index 0 cancels this one for a
    // one-char string.
    if (as.length == 1) {
      as[0] ^= 0x74;
    }
    return as;
  }
}
