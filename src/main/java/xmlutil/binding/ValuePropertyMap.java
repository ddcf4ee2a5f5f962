/*
 * Ordinal-indexed case table: PROP_VALEUR gives 1, PROP_ESTVALEUR 2, PROP_NOEUD 3, PROP_ATTRIBUT
 * 4, and other constants 0. PROP_VALEUR also appears in NodePropertyMap, where its case is 2
 * instead.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class ValuePropertyMap {
	/* switch cases indexed by EWDPropriete ordinal */
	public final static int[] ordinals = new int[EWDPropriete.values().length];

	public ValuePropertyMap() {
	}

	static {
		// A constant missing at run time only leaves its own slot at 0.
		try {
			ordinals[EWDPropriete.PROP_VALEUR.ordinal()] = 1;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_ESTVALEUR.ordinal()] = 2;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_NOEUD.ordinal()] = 3;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_ATTRIBUT.ordinal()] = 4;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
	}

}
