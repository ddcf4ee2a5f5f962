/*
 * Lower-cases typed text using the default locale and passes null through; the context argument is
 * ignored.
 */
package app.form.datetime;

import app.data.DisplayField;

public class LowerCaseFilter implements TextFilter
{
   public LowerCaseFilter(MaskContext context) {
   }

   public String filter(String text, int position, DisplayField fld)
   {
      return text != null ? text.toLowerCase(): text;
   }
}
