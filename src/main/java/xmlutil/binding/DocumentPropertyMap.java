/*
 * Maps each EWDPropriete ordinal to a case number, filled once in the static block: PROP_ENCODAGE
 * gives 1, PROP_VERSION 2, PROP_NOEUDRACINE 3, PROP_NOEUDPARNOM 4, and any other constant 0.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class DocumentPropertyMap {
	/* switch cases indexed by EWDPropriete ordinal */
	public final static int[] ordinals = new int[EWDPropriete.values().length];

	public DocumentPropertyMap() {
	}

	static {
		// Each entry has its own try, so a NoSuchFieldError for one constant absent at run time
		// leaves only that slot at 0 and the later entries are still filled.
		try {
			ordinals[EWDPropriete.PROP_ENCODAGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_VERSION.ordinal()] = 2;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_NOEUDRACINE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {/* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_NOEUDPARNOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {/* NOP */ }
		
	}
}
