/*
 * Reduces text to its digits and groups them in pairs from the right with dots between. An odd
 * count leaves one leading digit, so "12345" becomes "1.23.45", "1234" becomes "12.34" and "7"
 * stays "7". The context is ignored.
 */
package app.form.datetime;

import app.data.DisplayField;

public class DotGroupFilter implements TextFilter
{
   public DotGroupFilter(MaskContext context) {
   }

   public String filter(String text, int position, DisplayField fld)
   {
      // Empty input is returned as is, while non-empty input with no digits yields an empty
      // string.
      if (text.equals("")) {
         return text;
      }
      StringBuffer output = new StringBuffer();
      int length = text.length();
      StringBuffer digits = new StringBuffer();

      for (int i = 0; i < length; i++) {
         char c = text.charAt(i);
         if (Character.isDigit(c)) {
            digits.append(c);
         }
      }
      length = digits.length();
      int i = 0;
      // Taking the odd digit off first leaves only full pairs, so charAt(i + 1) stays in range.
      if (length % 2 != 0) {
         output.append(digits.charAt(0));
         if (length > 1) {
            output.append('.');
         }
         i = 1;
      }
      while (i < length) {
         output.append(digits.charAt(i));
         output.append(digits.charAt(i + 1));
         i += 2;
         if (i < length) {
            output.append('.');
         }
      }
      return output.toString();
   }
}
