package app.data;

/*
 * A presentation (display context) propagated to the containers that show a value.
 */
public interface Presentation
{
}
