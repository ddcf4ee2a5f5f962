/*
 * A class with no fields or methods of its own.
 */
package app.query.cursor;

public class OrderSpec {
}
