/*
 * Builds a lookup table from each EWDPropriete ordinal to an archive property code from 1 to 8,
 * and leaves every other property at 0.
 */
package app.zip.archive;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class ArchivePropertyIndex {
	public final static int[] archivePropertyIndex = new int[ EWDPropriete.values().length ];
	static {
		// Each assignment has its own catch, so a property constant missing at runtime only leaves
		// its slot at 0 instead of failing class initialization.
		try { archivePropertyIndex[ EWDPropriete.PROP_MOTDEPASSE.ordinal() ] = 1; } catch( NoSuchFieldError e ) {}
		try { archivePropertyIndex[ EWDPropriete.PROP_NBFICHIER.ordinal() ] = 2; } catch(NoSuchFieldError e ) {}
		try { archivePropertyIndex[ EWDPropriete.PROP_NBPARTIE.ordinal() ] = 3; } catch(NoSuchFieldError e ) {}
		try { archivePropertyIndex[ EWDPropriete.PROP_NIVEAUCOMPRESSION.ordinal() ] = 4; } catch(NoSuchFieldError e ) {}
		try { archivePropertyIndex[ EWDPropriete.PROP_TAILLE.ordinal() ] = 5; } catch(NoSuchFieldError e ) {}
		try { archivePropertyIndex[ EWDPropriete.PROP_TAILLECOMPRESSEE.ordinal() ] = 6; } catch(NoSuchFieldError e ) {}
		try { archivePropertyIndex[ EWDPropriete.PROP_FORMATARCHIVE.ordinal() ] = 7; } catch(NoSuchFieldError e ) {}
		try { archivePropertyIndex[ EWDPropriete.PROP_FICHIER.ordinal() ] = 8; } catch(NoSuchFieldError e ) {}
	}
}
