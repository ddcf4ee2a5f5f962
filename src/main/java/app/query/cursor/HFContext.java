package app.query.cursor;

import app.context.Context2;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class HFContext implements Context2 {

	/**
	 * The value of an item of a file or query, read from its current record each time.
	 */
	public abstract WDObjet createBinding(String file, String item);

	@Override
	public HFContext resolve(boolean andLock) {
		return this;
	}

	@Override
	public void close() {
	}
}
