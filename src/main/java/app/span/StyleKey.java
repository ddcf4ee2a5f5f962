package app.span;

/**
 * The styles a styled text can set. The lower-case names are the ones the escape parser uses for
 * the same styles.
 */
public enum StyleKey {
    SIZE,
    FOREGROUND_COLOR,
    BACKGROUND_COLOR,
    TYPEFACE,
    IMAGE_DATA,
    IMAGE_FILE,
    BOLD,
    ITALIC,
    STRIKETHROUGH,
    UNDERLINE,
    LINK;

    /**
     * Each alias is the same instance as its upper-case constant, so == and equals treat both
     * names alike. A new style needs both a constant and an alias.
     */
    public static final StyleKey size = SIZE;
    public static final StyleKey foreground = FOREGROUND_COLOR;
    public static final StyleKey background = BACKGROUND_COLOR;
    public static final StyleKey font = TYPEFACE;
    public static final StyleKey imageData = IMAGE_DATA;
    public static final StyleKey imageFile = IMAGE_FILE;
    public static final StyleKey bold = BOLD;
    public static final StyleKey italic = ITALIC;
    public static final StyleKey strike = STRIKETHROUGH;
    public static final StyleKey underline = UNDERLINE;
    public static final StyleKey link = LINK;
}
