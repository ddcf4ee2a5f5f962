/*
 * Contract for input filters: each maps the text typed at a position in a field to its
 * replacement.
 */
package app.form.datetime;

import app.data.DisplayField;

public abstract interface TextFilter
{
   public abstract String filter(String text, int position, DisplayField field);
}
