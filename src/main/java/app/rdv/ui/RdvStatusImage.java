/*
 * Prepares a hidden 16 by 16 picture control for a parent view. Only the view is stored at
 * construction. initialiserObjet then takes the inner window from that view and sets identity,
 * position, size, anchoring, image, animation, label style and frame, ending with
 * terminerInitialisation. IMAGE_TEXTS is computed once at class load, each literal passing through
 * prepareChars before decodeText.
 */
package app.rdv.ui;

import common.text.StringDecoder;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV;

public class RdvStatusImage extends WDChampImage {
   /**
    * initialiserObjet takes slot 3 as checksum and slot 1 for creerPolice_GEN, and copies slots 0
    * and 2 into inherited fields, so entry order matters.
    */
   public static final String[] IMAGE_TEXTS = new String[]{
      decodeText(prepareChars("")),
      decodeText(prepareChars("")),
      decodeText(prepareChars("")),
      decodeText(prepareChars(""))
   };

   public final GWDFIFI_WinDevVueRDV parentView;

   @Override
   public void initialiserObjet() {
      super.initialiserObjet();
      // A null parentView, which the constructor accepts, fails on this call.
      super.setFenetreInterne(this.parentView.getWDFenetreInterneThis());
      super.setQuid(2684697483085933160L);
      super.setChecksum(IMAGE_TEXTS[3]);
      i_3 = IMAGE_TEXTS[0];
      e_2 = 30001;
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      g0 = "";
      z = false;
      p_2 = 0;
      super.setEtat(0);
      super.setPositionInitiale(156, 206);
      super.setTailleInitiale(16, 16);
      g1 = IMAGE_TEXTS[2];
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(false);
      super.setAltitude(5);
      super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
      h1 = 2;
      super.setParamImage(1, 0, false, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      D0 = false;
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 10, true, false);
      super.setAnimationInitiale(false);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0, super.creerPolice_GEN(IMAGE_TEXTS[1], (double)-11.0F, 0), -1, 0, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, (double)4.0F, (double)4.0F));
      super.terminerInitialisation();
   }

   public RdvStatusImage(GWDFIFI_WinDevVueRDV view) {
      this.parentView = view;
   }

   // Démasque la chaîne par un XOR cyclique sur une clé de 5 valeurs
   public static String decodeText(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         int key;
         // Index 4 falls to the default key 32, and index 5 restarts at 59 because the key repeats
         // every five chars; results overwrite the given array.
         switch(index % 5) {
         case 0:
            key = 59;
            break;
         case 1:
            key = 68;
            break;
         case 2:
            key = 69;
            break;
         case 3:
            key = 112;
            break;
         default:
            key = 32;
         }

         chars[index] = (char)(current ^ key);
      }

      return StringDecoder.decode(chars);
   }

   public static char[] prepareChars(String text) {
      char[] chars = text.toCharArray();
      // Only a one-char array is changed: its char is XORed with 32 here, then with 59 in
      // decodeText at index 0. Zero-length and longer input is returned untouched.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 32);
      }

      return chars;
   }
}
