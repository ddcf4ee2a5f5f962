/*
 * Receives style and text calls but keeps only the text, discarding every style call, so toString
 * returns the plain concatenated string.
 */
package app.span;

public final class PlainTextSink
      implements StyleHandler {

   public StringBuilder buffer=new StringBuilder();

   /**
    * The SpanUtils argument is not stored or used.
    */
   public PlainTextSink(SpanUtils spanUtils) {

   }

   @Override
   public void setNumericStyle(final StyleKey key,final double value) {
      // NOP
   }

   @Override
   public void setIntStyle(final StyleKey key,final int value) {
      // NOP
   }

   @Override
   public void setStringStyle(final StyleKey key,final String value) {
      // NOP
   }

   @Override
   public void setBooleanStyle(final StyleKey key,final boolean value) {
      // NOP
   }

   @Override
   public void setMultiStringStyle(final StyleKey key,final String... value) {
      // NOP
   }

   @Override
   public void appendText(final String text) {
      buffer.append(text);
   }

   @Override
   public String toString() {
      return buffer.toString();
   }
}
