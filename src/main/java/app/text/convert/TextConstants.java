package app.text.convert;

/**
 * Text values used by the string functions.
 */
public final class TextConstants {

	/**
	 * A compile-time constant, inlined into the classes that read it.
	 */
	public static final String DEFAULT_TEXT = "";
}
