package app.rdv.ui;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV_EXPRESS;

/**
 * Sets up an image control with initial size 10 by 10 that starts not visible, inside the internal
 * window taken from the GWDFIFI_WinDevVueRDV_EXPRESS owner. Its four xorxor strings are computed
 * once when the class loads, each literal passing through toChars and then decode.
 * initialiserObjet calls the parent's initialiserObjet before any setter and
 * terminerInitialisation after the last one.
 */
public class RdvImageThree extends WDChampImage {

	/**
	 * Must be non-null when initialiserObjet runs, because that method calls through it.
	 */
	public final GWDFIFI_WinDevVueRDV_EXPRESS express;

	public RdvImageThree(final GWDFIFI_WinDevVueRDV_EXPRESS express) {
		super();
		this.express = express;
	}

	/**
	 * All four entries are used exactly once, with index 0 going to g1 and index 3 to the label
	 * font, so their order matters.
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
		super.setQuid( 2684697483085998696L );
		super.setChecksum( xorxor[2] );
		i_3 = xorxor[1];
		e_2 = 30001;
		super.setLibelle( "" );
		super.setMenuContextuelSysteme();
		g0 = "";
		z = false;
		p_2 = 0;
		setEtat( 0 );
		super.setPositionInitiale( 3, 165 );
		super.setTailleInitiale( 10, 10 );
		g1 = xorxor[0];
		super.setPlan( 0 );
		super.setTailleMin( 0, 0 );
		super.setTailleMax( 0x7FFFFFF, 0x7FFFFFF );
		super.setVisibleInitial( false );
		super.setAltitude( 6 );
		super.setAncrageInitial( 0x4, 0x000003e8, 0x000003e8, 0x000003e8, 0x000003e8, 0x00000000 );
		h1 = 1;
		super.setParamImage( 1, 0, false, 100 );
		super.setSymetrie( 0 );
		super.setZoneClicage( true );
		D0 = false;
		super.setChargementEnTacheDeFond( false );
		super.setOrientationExif( false );
		super.setParamAnimation( 1, 1, false, 10, true, false );
		super.setAnimationInitiale( false );
		super.setPresenceLibelle( false );
		super.setStyleLibelle( 0, creerPolice_GEN(xorxor[3], -11.0, 0), 0xFFFFFFFF, 0, 0 );
		super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 0, 0, 0xFFFFFFFF, 4.0, 4.0 ) );
		super.terminerInitialisation();
	}

	// Unmasks each char with a key that cycles over five positions.
	public static String decode(final char[] s) {
		int ls = s.length;
		for ( int i = 0 ; ls > i ; i++ ) {
			char c = s[i];
			// The position picks the key: index 9 gives 9 % 5 = 4, the default branch, so that
			// char is XORed with 6.
			switch ( i % 5 ) {
			case 0:
				s[i] = (char) ( c ^ 67 );
				break;
			case 1:
				s[i] = (char) ( c ^ 53 );
				break;
			case 2:
				s[i] = (char) ( c ^ 35 );
				break;
			case 3:
				s[i] = (char) ( c ^ 42 );
				break;
			default:
				s[i] = (char) ( c ^ 6 );
				break;
			}
		}
		return StringDecoder.decode( s );
	}

	// A one-char string gets its char pre-masked.
	public static char[] toChars(final String text) {
		char[] s = text.toCharArray();
		if ( s.length == 1 ) {
			// This is the same value as decode's position-4 key; once decode adds its position-0
			// key 67, a lone char is XORed with 6 ^ 67 = 69, so 'A' (65) becomes 4.
			s[0] ^= 6;
		}
		return s;
	}

}
