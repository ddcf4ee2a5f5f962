package app.text.convert;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A reference to a property of another object: reads go to the value the reference stands for.
 */
public abstract class PropertyBase extends WDObjet {

	public abstract WDObjet getRefProxy();

	@Override
	public WDObjet getValeur() {
		// A null proxy reads as WDObjet.NULL, so getString never calls through a null.
		WDObjet v = getRefProxy();
		return v != null ? v : WDObjet.NULL;
	}

	@Override
	public String getString() {
		return getValeur().getString();
	}
}
