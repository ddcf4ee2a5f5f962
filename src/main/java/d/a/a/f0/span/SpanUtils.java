package d.a.a.f0.span;

public class SpanUtils {

}
