package app.text.convert;

/*
 * An element that can describe itself by its type name.
 */
public interface Describable
{
}
