/*
 * Named base node. describe wraps the name in double quotes on request and ignores the dialect.
 */
package app.query.cursor;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class DataNode extends WDObjet {

	public String name;

	public String getName() {
		return name;
	}

	public String describe(boolean quoted, Dialect dialect) {
		return quoted ? "\"" + name + "\"" : name;
	}
}
