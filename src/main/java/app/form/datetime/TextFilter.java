package app.form.datetime;

import app.data.DisplayField;

public abstract interface TextFilter
{
   public abstract String filter(String paramString, int paramInt, DisplayField paramJTextComponent);
}
