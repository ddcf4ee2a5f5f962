package app.core.runtime.net.http;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An HTTP option kept by the application itself.
 */
public class DefaultOptionValue extends WDObjet {

	/**
	 * Starts at 0; getString gives it in decimal.
	 */
	public int value = 0;

	@Override
	public void setValeur(int value) {
		this.value = value;
	}

	@Override
	public int getInt() {
		return value;
	}

	@Override
	public String getString() {
		return String.valueOf(value);
	}
}
