/*
 * Table from EWDPropriete ordinal to case number, set in the static block: PROP_NOM gives 1,
 * PROP_VALEUR 2, PROP_NAMESPACE 3, PROP_VIDE 4, and every other ordinal stays at the array default
 * 0.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class NodePropertyMap {
	/* switch cases indexed by EWDPropriete ordinal */
	public final static int[] ordinals = new int[EWDPropriete.values().length];

	public NodePropertyMap() {
	}

	static {
		// Each assignment has its own try, so a NoSuchFieldError for one constant skips only that
		// slot.
		try {
			ordinals[EWDPropriete.PROP_NOM.ordinal()]  = 1;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_VALEUR.ordinal()] = 2;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_NAMESPACE.ordinal()] = 3;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_VIDE.ordinal()] = 4;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
	}

}
