/*
 * Builds a label with initial size 171 by 33 in the internal window of the GWDFIFI_WinDevVueRDV
 * owner, and takes its setLibelle text, checksum, i_3 and font from the static xorxor table. That
 * table is filled once at class load: toChars masks each literal and decode unmasks it.
 * initialiserObjet places all of its setter calls between the parent's initialiserObjet and
 * terminerInitialisation.
 */
package app.rdv.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV;
import app.ui.fastscroll.ViewHelper;
import common.text.StringDecoder;

public class RdvLabelBottom extends WDLibelle {

	public final GWDFIFI_WinDevVueRDV rdv;

	public RdvLabelBottom(final GWDFIFI_WinDevVueRDV rdv) {
		super();
		this.rdv = rdv;
	}

	/**
	 * The four entries go to i_3, the checksum, the font and setLibelle, for indexes 0 to 3 in
	 * that order, and each is used once.
	 */
	public static final String [] xorxor = { 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")), 
		decode(toChars("")) 
	};
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetreInterne( rdv.getWDFenetreInterneThis() );
		super.setQuid( 2684697483085802088L );
		super.setChecksum( xorxor[1] );
		i_3 = xorxor[0];
		e_2 = 3;
		super.setTypeSaisie( 0 );
		WDObjet objet = new WDChaineU( "" );
		V0.a( objet.getString() );
		super.setLibelle( xorxor[3] );
		g0 = "";
		p_2 = 0;
		setEtat( 0 );
		super.setPositionInitiale( 2, 1 );
		super.setTailleInitiale( 171, 33 );
		super.setPlan( 0 );
		ViewHelper.setHorizontalGravity( a1, 0 );
		ViewHelper.setVerticalGravity( a1, 1 );
		super.setTailleMin( 0, 0 );
		super.setTailleMax( 0x7FFFFFF, 0x7FFFFFF );
		super.setVisibleInitial( true );
		super.setAltitude( 3 );
		super.setAncrageInitial( 0x8, 0x000003e8, 0x000003e8, 0x000003e8, 0x000003e8, 0x00000000 );
		super.setEllipse( 32768 );
		f0 = true;
		super.setStyleLibelle( 0xF4000000, 0xFFFFFFFF, creerPolice_GEN(xorxor[2], -5.0, 1), 3, 0, 0 );
		super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 0, 0, 0xFFFFFFFF, 4.0, 4.0 ) );
		super.terminerInitialisation();
	}

	// Unmasks each char with a key that cycles over five positions.
	public static String decode(final char[] s) {
		int ls = s.length;
		for ( int i = 0 ; ls > i ; i++ ) {
			char c = s[i];
			// Positions 1 and 2 share key 51, so index 6 (6 % 5 = 1) and index 7 get the same
			// mask.
			switch ( i % 5 ) {
			case 0:
				s[i] = (char) ( c ^ 24 );
				break;
			case 1:
				s[i] = (char) ( c ^ 51 );
				break;
			case 2:
				s[i] = (char) ( c ^ 51 );
				break;
			case 3:
				s[i] = (char) ( c ^ 21 );
				break;
			default:
				s[i] = (char) ( c ^ 48 );
				break;
			}
		}
		return StringDecoder.decode( s );
	}

	// A one-char string gets its char pre-masked.
	public static char[] toChars(final String text) {
		char[] s = text.toCharArray();
		if ( s.length == 1 ) {
			// Decode then adds 24 at position 0, so a lone char is XORed with 48 ^ 24 = 40: 'A'
			// (65) turns into 105.
			s[0] ^= 0x30;
		}
		return s;
	}

}
