/*
 * Marker interface that declares no methods.
 */
package sql.builder;

public interface SqlGenerator {
}
