package app.core.engine.data;

/*
 * Data-access context that an array of records depends on.
 */
public interface QueryContext
{
}
