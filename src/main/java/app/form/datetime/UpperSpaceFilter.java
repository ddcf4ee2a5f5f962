package app.form.datetime;

import app.async.StringUtils;
import app.data.DisplayField;
import common.text.StringDecoder;

public class UpperSpaceFilter implements TextFilter
{
   public final MaskContext context;

   public UpperSpaceFilter(MaskContext context) {
      this.context = context;
   }

   public String filter(String text, int position, DisplayField fld)
   {
      String text1 = text.toUpperCase();
      if (text1.length() != 1) {
         return text1;
      }

      char c = text1.charAt(0);
      if ((!Character.isDigit(c)) && (c != ' ')) {
         return text1;
      }

      String fldValue = fld.getTexteAffiche();
      String fldValueWithoutSpaces = StringUtils.replace(fldValue, " ", "");
      if ((fldValueWithoutSpaces.length() == 4) || (fldValueWithoutSpaces.length() == 9) || (fldValueWithoutSpaces.length() == 20)) {
         text1 = StringDecoder.joinChar(text1, ' ');
         context.selectionStart = (fldValue.length() + 2);
         context.selectionEnd = (fldValue.length() + 2);
      }
      return text1;
   }
}
