/*
 * Maps EWDPropriete ordinals to case numbers: PROP_AVECEMETTEUR gives 1, PROP_AVECNOMSUJET 2,
 * PROP_AVECCERTIFICAT 3, and anything else 0.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class SignatureOptionMap {
	/* switch cases indexed by EWDPropriete ordinal */
	public final static int[] ordinals = new int[EWDPropriete.values().length];

	public SignatureOptionMap() {
	}

	static {
		// Separate try blocks keep a NoSuchFieldError for one absent constant from skipping the
		// later entries.
		try {
			ordinals[EWDPropriete.PROP_AVECEMETTEUR.ordinal()] = 1;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_AVECNOMSUJET.ordinal()] = 2;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
		try {
			ordinals[EWDPropriete.PROP_AVECCERTIFICAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) { /* NOP */ }
		
	}
}
