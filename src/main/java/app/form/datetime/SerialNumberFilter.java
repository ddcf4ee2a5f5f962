/*
 * Guides entry of a digit-and-dash number one typed character at a time. It splits the
 * getTexteAffiche value on dashes, caps the open segment's length by how many dashes exist, and
 * joins a dash once a segment fills. At the fourth segment it also appends a computed check digit.
 * Refused input returns "", other input comes back unchanged, and caret moves go to the shared
 * MaskContext.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class SerialNumberFilter implements TextFilter
{
   public final MaskContext context;

   public SerialNumberFilter(MaskContext context) {
      this.context = context;
   }

   public String filter(String text, int position, DisplayField fld)
   {
      int len;
      if (text.length() != 1) {
         return text;
      }

      char c = text.charAt(0);
      if ((!Character.isDigit(c)) && (c != '-')) {
         return text;
      }

      String fldValue = fld.getTexteAffiche();
      // Limit -1 keeps trailing empty segments, so "12-" splits into two parts and counts as one
      // dash.
      String[] segms = fldValue.split("-", -1);

      switch (segms.length - 1) {
      case 0:
         // The first segment holds three digits: at two, the next digit gets a dash joined, and at
         // three only a dash is accepted.
         if ((segms[0].length() == 3) && (c != '-')) {
            return "";
         }
         if ((Character.isDigit(c)) && (segms[0].length() == 2)) {
            text = StringDecoder.joinChar(text, '-');
            // The caret is placed from the value's end, not from position, so these steps assume
            // typing at the end.
            context.selectionStart = (fldValue.length() + 2);
            context.selectionEnd = (fldValue.length() + 2);
         }

         break;
      case 1:
         if ((segms[1].length() == 5) && (c != '-')) {
            return "";
         }
         if ((Character.isDigit(c)) && (segms[1].length() == 4)) {
            text = StringDecoder.joinChar(text, '-');
            context.selectionStart = (fldValue.length() + 2);
            context.selectionEnd = (fldValue.length() + 2);
         }
         break;
      case 2:
         // Segments one and two share eight digits: after "12345", segment two takes three digits
         // and gets its dash at two.
         if ((segms[2].length() == 8 - segms[1].length()) && (c != '-')) {
            return "";
         }
         if ((Character.isDigit(c)) && (segms[2].length() == 7 - segms[1].length())) {
            text = StringDecoder.joinChar(text, '-');
            context.selectionStart = (fldValue.length() + 2);
            context.selectionEnd = (fldValue.length() + 2);
         }
         break;
      case 3:
         // Segments one to three share nine digits in the same way.
         if ((segms[3].length() == 9 - (segms[2].length() + segms[1].length())) && (c != '-')) {
            return "";
         }
         if ((Character.isDigit(c)) && (segms[3].length() == 8 - (segms[2].length() + segms[1].length())))
         {
            text = StringDecoder.joinChar(text, '-');

            // Rebuilds the value with the new text at position and drops the dashes, so position
            // must lie within the value or substring throws.
            String ssn = fldValue.substring(0, position) + text + fldValue.substring(position);
            ssn = StringUtils.replace(ssn, "-", "");
            len = ssn.length();

            int wsn = 0;
            // Weights alternate 1 and 3 from the first digit: "1234" gives 1 + 6 + 3 + 12 = 22.
            for (int i = 0; i < len; i++) {
               c = ssn.charAt(i);
               if (i % 2 == 0)
                  wsn += Character.digit(c, 10);
               else {
                  wsn += Character.digit(c, 10) * 3;
               }
            }
            // 22 % 10 = 2 gives 8, while a sum ending in 0 gives 10, which is folded to 0.
            int lastDigit = 10 - wsn % 10;
            if (lastDigit == 10) {
               lastDigit = 0;
            }
            text = lastDigit != 10 ? text + lastDigit : StringDecoder.concat(text, "");

            context.selectionStart = (fldValue.length() + text.length());
            context.selectionEnd = (fldValue.length() + text.length());
         }
         break;
      // After four dashes only digits are accepted; with more dashes no case matches and the text
      // passes through.
      case 4:
         if (!Character.isDigit(c)) {
            return "";
         }

         break;
      }

      return text;
   }
}
