/*
 * Applies typed text to a DisplayField, given the selection, and returns the resulting text. The
 * getters then report the selection and text, setFormat changes the format, and release frees the
 * state.
 */
package app.form.datetime;

import app.data.DisplayField;

public interface TextInputState
{
   public String applyInput(DisplayField control, String text, int selectionStart, int selectionEnd, TextInputState source);

   public String applyInputFull(DisplayField control, String text, int selectionStart, int selectionEnd, boolean modifValeurInterne, boolean parentApply, TextInputState source);

   public int getSelectionStart();

   public int getSelectionEnd();

   public String getText();

   public void setFormat(String format);

   public void release();
}
