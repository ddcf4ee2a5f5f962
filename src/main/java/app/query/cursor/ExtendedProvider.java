/*
 * Marker interface that adds no members to ValueProvider, so implementers only need the inherited
 * ones.
 */
package app.query.cursor;

import app.types.value.ValueProvider;

public interface ExtendedProvider extends ValueProvider {}
