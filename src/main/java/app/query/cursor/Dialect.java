/*
 * Declares no members; the SQL-naming methods take it as a parameter.
 */
package app.query.cursor;

public interface Dialect {
}
