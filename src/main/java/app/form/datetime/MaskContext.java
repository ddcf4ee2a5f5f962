/*
 * Holds an input mask and the selection within it; isInputChar accepts exactly seven mask
 * characters.
 */
package app.form.datetime;

public class MaskContext
{
    public String mask = "";
    public int maskLength;
    public int selectionStart;
    public int selectionEnd;

    public boolean isInputChar(char c) {
        return c == 'A' || c == 'a' || c == 'C' || c == 'L' || c == 'l' || c == '9' || c == '?';
    }
}
