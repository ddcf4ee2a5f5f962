/*
 * Maps EWDPropriete ordinals to file entry property codes 1 to 9, and unlisted properties stay 0.
 * PROP_TAILLE gets 2 here but 5 in the archive table, so the two tables must not be swapped.
 */
package app.zip.archive;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class FilePropertyIndex {
	public final static int[] filePropertyIndex = new int[ EWDPropriete.values().length ];
	static {
		// A missing enum constant raises NoSuchFieldError at runtime. Catching it on each line
		// skips only that slot and keeps the remaining mappings.
		try { filePropertyIndex[ EWDPropriete.PROP_NOM.ordinal() ] = 1; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_TAILLE.ordinal() ] = 2; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_TAILLECOMPRESSEE.ordinal() ] = 3; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_DATECREATION.ordinal() ] = 4; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_DATEMODIFICATION.ordinal() ] = 5; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_DATEDERNIERACCES.ordinal() ] = 6; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_ATTRIBUTFICHIER.ordinal() ] = 7; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_MODECRYPTAGE.ordinal() ] = 8; } catch( NoSuchFieldError e ) {}
		try { filePropertyIndex[ EWDPropriete.PROP_CONTENU.ordinal() ] = 9; } catch( NoSuchFieldError e ) {}
	}
}
