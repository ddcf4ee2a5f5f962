package app.query.cursor;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class DataNode extends WDObjet {

	public String name;

	public String getName() {
		return name;
	}
}
