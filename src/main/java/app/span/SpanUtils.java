/*
 * Declares an empty public class with no members.
 */
package app.span;

public class SpanUtils {

}
