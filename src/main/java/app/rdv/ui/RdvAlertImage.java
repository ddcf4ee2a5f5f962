/*
 * Sets up a hidden 10 by 10 picture control inside a parent view. The constructor only keeps the
 * view. initialiserObjet later reads that view for the inner window, then applies position, size,
 * anchoring, image, animation, label style and border settings before terminerInitialisation ends
 * the sequence. Its strings sit in IMAGE_TEXTS, which is filled once at class load by passing each
 * literal through prepareChars and then decodeText.
 */
package app.rdv.ui;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV;

public class RdvAlertImage extends WDChampImage {
    /**
     * Slot order matters: initialiserObjet sends slot 3 to setChecksum and slot 2 to
     * creerPolice_GEN, and copies slots 0 and 1 into inherited fields.
     */
    public static final String[] IMAGE_TEXTS = new String[]{
            decodeText(prepareChars("")),
            decodeText(prepareChars("")),
            decodeText(prepareChars("")),
            decodeText(prepareChars(""))
    };

    public final GWDFIFI_WinDevVueRDV parentView;

    public RdvAlertImage(GWDFIFI_WinDevVueRDV view) {
        // Nothing is read from the view here, so a null view only fails later, when
        // initialiserObjet calls getWDFenetreInterneThis on it.
        this.parentView = view;
    }

    @Override
    public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetreInterne(parentView.getWDFenetreInterneThis());
        super.setQuid(2684697483085998696L);
        super.setChecksum(IMAGE_TEXTS[3]);
        i_3 = IMAGE_TEXTS[0];
        e_2 = 30001;
        super.setLibelle("");
        super.setMenuContextuelSysteme();
        g0 = "";
        z = false;
        p_2 = 0;
        super.setEtat(0);
        super.setPositionInitiale(165, 3);
        super.setTailleInitiale(10, 10);
        g1 = IMAGE_TEXTS[1];
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(false);
        super.setAltitude(6);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        h1 = 1;
        super.setParamImage(1, 0, false, 100);
        super.setSymetrie(0);
        super.setZoneClicage(true);
        D0 = false;
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1, 1, false, 10, true, false);
        super.setAnimationInitiale(false);
        super.setPresenceLibelle(false);
        super.setStyleLibelle(0, super.creerPolice_GEN(IMAGE_TEXTS[2], (double) -11.0F, 0), -1, 0, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, (double) 4.0F, (double) 4.0F));
        super.terminerInitialisation();
    }

    // Démasque la chaîne par un XOR cyclique sur une clé de 5 valeurs
    public static String decodeText(char[] chars) {
        int length = chars.length;

        for (int index = 0; length > index; ++index) {
            char v = chars[index];
            // The key follows index % 5, so index 7 takes the case-2 key '[' and index 9 the
            // default 'M'; the caller's array is overwritten in place.
            switch (index % 5) {
                case 0:
                    v = (char) (v ^ '%');
                    break;
                case 1:
                    v = (char) (v ^ '.');
                    break;
                case 2:
                    v = (char) (v ^ '[');
                    break;
                case 3:
                    v = (char) (v ^ 'P');
                    break;
                default:
                    v = (char) (v ^ 'M');
            }

            chars[index] = v;
        }

        return StringDecoder.decode(chars);
    }

    public static char[] prepareChars(String text) {
        char[] chars = text.toCharArray();
        // Only a one-char array changes here: its char is XORed with 'M', and decodeText then XORs
        // the same char with '%'. Empty and longer arrays pass through as they are.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'M');
        }

        return chars;
    }
}
