package app.binding.core.source;

import app.binding.core.ValueSource;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ValueSourceImpl implements ValueSource {

	public WDObjet value;
}
