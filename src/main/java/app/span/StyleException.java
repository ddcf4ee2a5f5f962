/*
 * Unchecked exception whose constructor ignores its SpanUtils argument, so its message is null.
 */
package app.span;

public final class StyleException
      extends RuntimeException {

   public StyleException(SpanUtils spanUtils) {

   }
}
