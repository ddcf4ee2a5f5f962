/*
 * Joins a dot after a typed digit when no range is selected, the caret sits at the end of the
 * getTexteAffiche value and the character before it is also a digit. The MaskContext caret is then
 * moved two past getDebutSelection. All other input passes through.
 */
package app.form.datetime;

import app.data.DisplayField;
import common.text.StringDecoder;

public class DotInsertFilter implements TextFilter
{
   public DotInsertFilter(MaskContext context) {
      this.context = context;
   }

   public final MaskContext context;

   public String filter(String text, int position, DisplayField fld)
   {
      if (text.length() != 1) {
         return text;
      }

      String fldValue = fld.getTexteAffiche();

      // Equal getDebutSelection and getFinSelection mean nothing is selected, so no characters are
      // being replaced.
      if (fld.getDebutSelection() == fld.getFinSelection())
      {
         if (position >= 1) {
            if (position == fldValue.length()) {
               char prev = fldValue.charAt(position - 1);
               char curr = text.charAt(0);

               // The length test stops dots once the value holds 13 characters: 12 + 1 = 13 < 14
               // passes, 13 + 1 does not.
               if (Character.isDigit(prev))
                  if (Character.isDigit(curr))
                     if (fldValue.length() + 1 < 14) {
                        text = StringDecoder.joinChar(text, '.');
                        context.selectionStart = (fld.getDebutSelection() + 2);
                        context.selectionEnd = (fld.getDebutSelection() + 2);
                     }
            }
         }
      }
      return text;
   }
}
