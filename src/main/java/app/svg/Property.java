package app.svg;

/**
 * The style properties an element can be given.
 */
public enum Property {
    /**
     * The names are lower-case, so name() gives "fill" and valueOf needs that exact spelling.
     */
    fill,
    stroke,
    clip
}
