package app.data;

/**
 * The field that items belong to.
 */
public interface FieldOwner
{
}
