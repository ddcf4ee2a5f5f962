package app.rdv.ui;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV_EXPRESS;

/**
 * Initialises an image control with initial size 16 by 16 that starts not visible, inside the
 * internal window of the GWDFIFI_WinDevVueRDV_EXPRESS owner handed to the constructor. The static
 * xorxor strings are produced at class load by toChars followed by decode, and initialiserObjet
 * reads them by index. That method runs the parent's initialiserObjet first and
 * terminerInitialisation last.
 */
public class RdvImageTwo extends WDChampImage {

	public final GWDFIFI_WinDevVueRDV_EXPRESS express;

	public RdvImageTwo(final GWDFIFI_WinDevVueRDV_EXPRESS express) {
		super();
		this.express = express;
	}

	/**
	 * Index 0 feeds the checksum, 1 the font, 2 g1 and 3 i_3, and each is used once.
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
		super.setFenetreInterne( express.getWDFenetreInterneThis() );
		super.setQuid( 2684697483085933160L );
		super.setChecksum( xorxor[0] );
		i_3 = xorxor[3];
		e_2 = 30001;
		super.setLibelle( "" );
		super.setMenuContextuelSysteme();
		g0 = "";
		z = false;
		p_2 = 0;
		setEtat( 0 );
		super.setPositionInitiale( 206, 156 );
		super.setTailleInitiale( 16, 16 );
		g1 = xorxor[2];
		super.setPlan( 0 );
		super.setTailleMin( 0, 0 );
		super.setTailleMax( 0x7FFFFFF, 0x7FFFFFF );
		super.setVisibleInitial( false );
		super.setAltitude( 5 );
		super.setAncrageInitial( 0x5, 0x00000000, 0x000003e8, 0x000003e8, 0x000003e8, 0x00000000 );
		h1 = 2;
		super.setParamImage( 1, 0, false, 100 );
		super.setSymetrie( 0 );
		super.setZoneClicage( true );
		D0 = false;
		super.setChargementEnTacheDeFond( false );
		super.setOrientationExif( false );
		super.setParamAnimation( 1, 1, false, 10, true, false );
		super.setAnimationInitiale( false );
		super.setPresenceLibelle( false );
		super.setStyleLibelle( 0, creerPolice_GEN(xorxor[1], -11.0, 0), 0xFFFFFFFF, 0, 0 );
		super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 0, 0, 0xFFFFFFFF, 4.0, 4.0 ) );
		super.terminerInitialisation();
	}

	// Unmasks each char with a key that cycles over five positions.
	public static String decode(final char[] s) {
		int ls = s.length;
		for ( int i = 0 ; ls > i ; i++ ) {
			char c = s[i];
			// Index 5 wraps back to key 2 because 5 % 5 = 0, so the five keys repeat every five
			// chars.
			switch ( i % 5 ) {
			case 0:
				s[i] = (char) ( c ^ 2 );
				break;
			case 1:
				s[i] = (char) ( c ^ 74 );
				break;
			case 2:
				s[i] = (char) ( c ^ 112 );
				break;
			case 3:
				s[i] = (char) ( c ^ 1 );
				break;
			default:
				s[i] = (char) ( c ^ 22 );
				break;
			}
		}
		// The input array has already been overwritten when StringDecoder receives it, so the
		// caller's array no longer holds what was passed in.
		return StringDecoder.decode( s );
	}

	// A one-char string gets its char pre-masked.
	public static char[] toChars(final String text) {
		char[] s = text.toCharArray();
		if ( s.length == 1 ) {
			// Decode's position-0 key 2 follows this 22, so a one-char string is XORed with 22 ^ 2
			// = 20: 'A' (65) becomes 85.
			s[0] ^= 0x16;
		}
		return s;
	}

}
