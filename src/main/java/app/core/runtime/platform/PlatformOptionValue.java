package app.core.runtime.platform;

import app.core.runtime.net.http.DefaultOptionValue;

/**
 * An option of the platform's native library: its library, function and option numbers, and its value.
 */
public class PlatformOptionValue extends DefaultOptionValue {

	/**
	 * Fixed at construction; only the value changes, through setValeur(int).
	 */
	public final int library;
	public final int function;
	public final int option;

	public PlatformOptionValue(int library, int function, int option) {
		this.library = library;
		this.function = function;
		this.option = option;
	}
}
