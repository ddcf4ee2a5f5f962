/*
 * Marker interface that declares no members; implementing it only tags a type.
 */
package jdbc.dialect;

public interface EscapingDialect {
}
