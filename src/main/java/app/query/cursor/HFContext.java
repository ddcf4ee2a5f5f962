package app.query.cursor;

import app.context.ModuleContext;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class HFContext implements ModuleContext {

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
