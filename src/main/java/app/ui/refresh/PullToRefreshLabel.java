/*
 * Builds the label of a pull-to-refresh control. The constructor keeps the owner, and
 * initialiserObjet attaches the label to the owner's internal window and sets identity, text,
 * position 94,16, size 252,36, anchoring, style and frame before terminerInitialisation. Label
 * strings are decoded at class load through this class's own decodeString and encodeChars.
 */
package app.ui.refresh;

import app.resources.ContextHolder;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.pulltorefresh.GWDFIFI_PULL_TO_REFRESH;
import app.ui.fastscroll.ViewHelper;

public class PullToRefreshLabel extends WDLibelle {

    // Constructor
    public PullToRefreshLabel(GWDFIFI_PULL_TO_REFRESH pullToRefresh) {
        refreshView = pullToRefresh;
    }

    /**
     * Index 2 is the checksum, 4 and 1 go to the text lookup, 0 names the font; keep this mapping
     * when editing entries.
     */
    public final static String[] labels = {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars(""))
    };
    public final GWDFIFI_PULL_TO_REFRESH refreshView;

    @Override
    public void initialiserObjet() {
        // Base initialisation first, terminerInitialisation last, every setter in between.
        super.initialiserObjet();

        super.setFenetreInterne(refreshView.getWDFenetreInterneThis());
        // PullToRefreshExpressLabel sets this same quid.
        super.setQuid(2548521529189103413L);
        super.setChecksum(labels[2]);
        i_3 = labels[3];
        e_2 = 3;
        super.setTypeSaisie(0);
        WDObjet objet = new WDChaineU(ContextHolder.getString("", ""));
        V0.a(objet.getString());
        super.setLibelle(ContextHolder.getString(new String[]{
                labels[4],
                labels[1]}));
        g0 = ContextHolder.getString("", "");
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(94, 16);
        super.setTailleInitiale(252, 36);
        super.setPlan(3);
        ViewHelper.setHorizontalGravity(a1, 0);
        ViewHelper.setVerticalGravity(a1, 1);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
        super.setEllipse(0);
        f0 = true;
        // Colour, font size -9.0 and frame arguments repeat in all four label classes.
        super.setStyleLibelle(8421504, -1,
                creerPolice_GEN(labels[0], -9.0, 0), 3, 0, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                1644825, 0, -1, 4.0, 4.0));
        super.terminerInitialisation();
    }

    /**
     * XOR in place with a five-key table of this class, selected by index modulo 5 (index 9 takes
     * the fifth).
     */
    public static String decodeString(char[] charParam) {
        int key;
        int n = charParam.length;
        int n2 = 0;
        while (n > n2) {
            char c = charParam[n2];
            switch (n2 % 5) {
                case 0: {
                    key = 47;
                    break;
                }
                case 1: {
                    key = 1;
                    break;
                }
                case 2: {
                    key = 52;
                    break;
                }
                case 3: {
                    key = 10;
                    break;
                }
                default: {
                    key = 87;
                }
            }
            charParam[n2] = (char) (c ^ key);
            ++n2;
        }
        return StringDecoder.decode(charParam);
    }

    /**
     * Only one-char strings change, XORed with 87; toCharArray keeps the source untouched.
     */
    public static char[] encodeChars(String strParam) {
        char[] charArray = strParam.toCharArray();
        if (charArray.length == 1) {
            int n = 0;
            charArray[n] = (char) (charArray[n] ^ 87);
        }
        return charArray;
    }
}
