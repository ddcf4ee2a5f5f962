package app.text.convert;

/**
 * A table of codes and texts; DEFAULT_VALUE is the text given when no entry applies.
 */
public interface CodeTable {

	/**
	 * A compile-time constant, so its value is inlined into every class that uses it.
	 */
	public static final String DEFAULT_VALUE = "";
}
