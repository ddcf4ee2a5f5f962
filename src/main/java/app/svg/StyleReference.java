package app.svg;

/**
 * A style referenced by id, attached to the element that uses it.
 */
public class StyleReference {
    /**
     * Starts at -1 with no owner until both are assigned.
     */
    public int id = -1;
    public Object owner;
}
