/*
 * Upper-cases typed text. When a single digit or space is typed and the getTexteAffiche value
 * holds a count of non-space characters leaving 3 mod 4, it joins a space and moves the
 * MaskContext caret two past the value's end. Longer input, such as a paste, is only upper-cased.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class SpaceEveryFourFilter implements TextFilter
{
   public final MaskContext context;

   public SpaceEveryFourFilter(MaskContext context) {
      this.context = context;
   }

   public String filter(String text, int position, DisplayField fld)
   {
      String upperText = text.toUpperCase();
      if (upperText.length() != 1) {
         return upperText;
      }

      char c = upperText.charAt(0);
      if ((!Character.isDigit(c)) && (c != ' ')) {
         return upperText;
      }

      String fldValue = fld.getTexteAffiche();
      String fldValueWithoutSpaces = StringUtils.replace(fldValue, " ", "");
      // Counts of 3, 7, 11 and so on up to 39 trigger, since 39 is the last such count below 42.
      if ((fldValueWithoutSpaces.length() % 4 == 3) && (fldValueWithoutSpaces.length() < 42)) {
         upperText = StringDecoder.joinChar(upperText, ' ');
         context.selectionStart = (fldValue.length() + 2);
         context.selectionEnd = (fldValue.length() + 2);
      }
      return upperText;
   }
}
