// Stands in for the framework interface fr.pcsoft.wdjava.core.parcours.IWDParcours (a FOR EACH browse).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	boolean testParcours();

	WDObjet getVariableParcours();

	Object getElementCourant();

	void finParcours();

	void release();
}
