/*
 * Supplies the containers JsonToWDParser fills: key-value collections for objects and sized
 * collections for arrays.
 */
package app.json.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public interface WDValueSource {
	public IWDCollection getElements();
	public WDObjet getValue(int nElementTotal);
}
