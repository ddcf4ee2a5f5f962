/*
 * Sets up a WDJaugeInfinie control owned by a GWDFIFI_PULL_TO_REFRESH_EXPRESS. The constructor
 * only stores the owner. initialiserObjet calls super.initialiserObjet first and
 * terminerInitialisation last. Between them it attaches the owner's internal window and applies
 * fixed identity, geometry, anchoring, label style and outer frame values. lookupStrings is filled
 * once at class load by passing each literal through toXorChars and then decode.
 */
package app.ui.refresh;

import app.resources.ContextHolder;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.pulltorefresh.GWDFIFI_PULL_TO_REFRESH_EXPRESS;

public class ExpressRefreshGauge extends WDJaugeInfinie {
    /**
     * initialiserObjet uses index 0 as the checksum, index 1 as the creerPolice_GEN argument and
     * index 2 as i_3.
     */
    public static final String[] lookupStrings = new String[] {
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars(""))
    };
    public final GWDFIFI_PULL_TO_REFRESH_EXPRESS pullToRefreshExpress;

    public ExpressRefreshGauge(GWDFIFI_PULL_TO_REFRESH_EXPRESS pullToRefreshExpress) {
        this.pullToRefreshExpress = pullToRefreshExpress;
    }

    @Override
    public void initialiserObjet() {
        super.initialiserObjet();
        // The owner is first dereferenced here, so a null owner given to the constructor fails at
        // initialisation rather than at construction.
        super.setFenetreInterne(pullToRefreshExpress.getWDFenetreInterneThis());
        super.setQuid(2564474261787225628l);
        super.setChecksum(lookupStrings[0]);
        i_3 = lookupStrings[2];
        e_2 = 113;
        super.setLibelle( ContextHolder.getString("", ""));
        g0 = ContextHolder.getString("", "");
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(10, 41);
        super.setTailleInitiale(48, 48);
        super.setPlan(3);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(4);
        super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
        super.setPresenceLibelle(false);
        super.setStyleLibelle(0, creerPolice_GEN(
                lookupStrings[1], -11.0, 0
        ), -1, 0, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4.0, 4.0));
        super.terminerInitialisation();
    }

    @Override
    public int getTypeJauge() {
        return 1;
    }

    public static String decode(char[] value) {
        // Overwrites the passed array in place with a key that repeats every five characters; for
        // example, position 7 gives 7 % 5 = 2 and is XORed with 53.
        for (int i = 0, len = value.length; len > i; i++) {
            int charOffset;
            switch (i % 5) {
                case 0:
                    charOffset = 124;
                    break;
                case 1:
                    charOffset = 119;
                    break;
                case 2:
                    charOffset = 53;
                    break;
                case 3:
                    charOffset = 111;
                    break;
                case 4:
                    charOffset = 26;
                    break;
                default:
                    charOffset = 26;
                    break;
            }
            value[i] = (char) (value[i] ^ charOffset);
        }
        return StringDecoder.decode(value);
    }

    public static char[] toXorChars(String lookup) {
        char[] chars = lookup.toCharArray();
        // Only a one-character input is pre-XORed with 26; decode then XORs position 0 with 124,
        // so that character ends up XORed with 102 in total.
        if (chars.length == 1) {
            chars[0] ^= 26;
        }
        return chars;
    }
}
