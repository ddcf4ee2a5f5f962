/*
 * Sets up a WDChampImage control owned by a GWDFIFI_PULL_TO_REFRESH. The configuration steps and
 * values match ExpressRefreshImage, including the setQuid value, with four exceptions: the owner
 * type, the initial position (90, 16) instead of (16, 90), which lookupStrings indexes feed g1 and
 * the font, and the decoding key. The constructor only stores the owner; initialiserObjet runs
 * super.initialiserObjet first and terminerInitialisation last.
 */
package app.ui.refresh;

import app.resources.ContextHolder;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.pulltorefresh.GWDFIFI_PULL_TO_REFRESH;

public class RefreshImage extends WDChampImage {
    /**
     * initialiserObjet uses index 0 as i_3, index 1 as the checksum, index 2 as g1 and index 3 as
     * the creerPolice_GEN argument, which swaps the last two compared with ExpressRefreshImage.
     */
    public static final String[] lookupStrings = new String[] {
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars(""))
    };
    public final GWDFIFI_PULL_TO_REFRESH pullToRefresh;

    public RefreshImage(GWDFIFI_PULL_TO_REFRESH pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    public void initialiserObjet() {
        super.initialiserObjet();
        // A null owner fails here with a NullPointerException, not in the constructor.
        super.setFenetreInterne(pullToRefresh.getWDFenetreInterneThis());
        super.setQuid(2548521529188906805l);
        super.setChecksum(lookupStrings[1]);
        i_3 = lookupStrings[0];
        e_2 = 30001;
        super.setLibelle(ContextHolder.getString("", ""));
        super.setMenuContextuelSysteme();
        g0 = ContextHolder.getString("", "");
        z = false;
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(90, 16);
        super.setTailleInitiale(36, 36);
        g1 = lookupStrings[2];
        super.setPlans(new int[]{1, 2});
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
        h1 = 1;
        super.setParamImage(6, 0, true, 100);
        super.setSymetrie(0);
        super.setZoneClicage(true);
        D0 = false;
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1, 1, false, 50, false, false);
        super.setAnimationInitiale(true);
        super.setPresenceLibelle(false);
        super.setStyleLibelle(16777215, creerPolice_GEN(
                lookupStrings[3], -9.0, 0
        ), -1, 0, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4.0, 4.0));
        super.terminerInitialisation();
    }

    public static String decode(char[] value) {
        // The key cycles 81, 124, 54, 75, 108 by position modulo 5, so position 4 is XORed with
        // 108 and position 5 wraps back to 81.
        for (int i = 0, len = value.length; len > i; i++) {
            int charOffset;
            switch (i % 5) {
                case 0:
                    charOffset = 81;
                    break;
                case 1:
                    charOffset = 124;
                    break;
                case 2:
                    charOffset = 54;
                    break;
                case 3:
                    charOffset = 75;
                    break;
                case 4:
                    charOffset = 108;
                    break;
                default:
                    charOffset = 108;
                    break;
            }
            value[i] = (char) (value[i] ^ charOffset);
        }
        return StringDecoder.decode(value);
    }

    public static char[] toXorChars(String lookup) {
        char[] chars = lookup.toCharArray();
        // A single character is pre-XORed with 108 here and then with 81 at position 0 in decode,
        // which makes 61 in total.
        if (chars.length == 1) {
            chars[0] ^= 108;
        }
        return chars;
    }
}
