package app.data;

/**
 * A surface that a field draws on.
 */
public interface ControlBase
{
}
