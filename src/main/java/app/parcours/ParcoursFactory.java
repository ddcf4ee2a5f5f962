/*
 * Contract for objects that build an IWDParcours over a source and expose that source.
 */
package app.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public interface ParcoursFactory {
	IWDParcours createParcours(WDObjet source, WDObjet counter, WDObjet ctx,
		WDObjet var, boolean serialize, boolean ascending);

	WDObjet getSource();
}
