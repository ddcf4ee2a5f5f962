package d.a.a.f0.span;

public final class StyleException
      extends Exception {

   public StyleException(SpanUtils spanUtils) {

   }
}
