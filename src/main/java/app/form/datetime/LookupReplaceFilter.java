/*
 * Passes typed text through StringUtils.translate with the two REPLACE_PAIR strings, which are
 * built once when the class loads. decode XORs each char in place with a key that cycles every
 * five positions, then hands the array to StringDecoder.decode. encode copies the string into a
 * new array and pre-flips a lone char with the fifth key.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class LookupReplaceFilter implements TextFilter
{
   private static final String ENCODED = "";
   public static final String[] REPLACE_PAIR = {decode(encode(ENCODED)), decode(encode(ENCODED))};
   
   public LookupReplaceFilter(MaskContext context) {
   }
   
   public String filter(String text, int position, DisplayField fld)
   {
      return StringUtils.translate(text, REPLACE_PAIR[0], REPLACE_PAIR[1]);
   }
   
   public static String decode(char[] as)
   {
      for (int i = 0, length = as.length; i < length;)
      {
        switch (i % 5)
        {
          case 0: 
            as[i] ^= 0x1B;
            break;
          case 1: 
            as[i] ^= 0x55;
            break;
          case 2: 
            as[i] ^= 0x19;
            break;
          case 3: 
            as[i] ^= 0x44;
            break;
          default: 
            as[i] ^= 0x7;
            break;
        }
        i++;
      }
      return StringDecoder.decode(as);
   }
   
   public static char[] encode(String encodedString)
   {
      char[] as = encodedString.toCharArray();
      
      // For a one-char array, decode then applies its first key as well, so the char gets both
      // keys.
      if (as.length == 1) {
          as[0] ^= 0x7;
      }
      
      return as;
   }
}
