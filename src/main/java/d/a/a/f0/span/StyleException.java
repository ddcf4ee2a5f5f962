package d.a.a.f0.span;

public final class StyleException
      extends RuntimeException {

   public StyleException(SpanUtils spanUtils) {

   }
}
