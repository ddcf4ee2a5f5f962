/*
 * Receives styled text as a sequence of calls. Each style call is keyed by StyleKey and typed by
 * its value, and appendText adds the text that follows.
 */
package app.span;

public interface StyleHandler {

   public void setNumericStyle(final StyleKey key,double value);

   public void setIntStyle(final StyleKey key,int value);

   public void setStringStyle(final StyleKey key,String value);

   public void setBooleanStyle(final StyleKey key,boolean value);

   public void setMultiStringStyle(final StyleKey key,String... values);

   public void appendText(String text);

}
