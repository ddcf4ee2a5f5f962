/*
 * When one ASCII digit is typed into a field whose getTexteAffiche value is seven characters long,
 * appends StringUtils.checkDigit of that value plus the digit and sets the shared MaskContext
 * selection to 8–9; any other input comes back unchanged.
 */
package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;

public class CheckDigitFilter implements TextFilter
{
   public final MaskContext context;

   public CheckDigitFilter(MaskContext context) {
      this.context = context;
   }

   public String filter(String text, int position, DisplayField fld)
   {
      String fldValue;
      if (text.length() != 1) {
         return text;
      }

      char c = text.charAt(0);
      if (!Character.isDigit(c)) {
         return text;
      }
      fldValue = fld.getTexteAffiche();
      // The '/' and ':' bounds keep only ASCII 0–9, since isDigit also accepts other Unicode
      // digits.
      if ((fldValue.length() == 7) && (c > '/') && (c < ':')) {
         text += StringUtils.checkDigit(fldValue + text);
         context.selectionStart = 8;
         context.selectionEnd = 9;
      }
      return text;
   }
}
