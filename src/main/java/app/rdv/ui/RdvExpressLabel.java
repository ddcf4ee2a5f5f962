/*
 * Configures a text label inside a parent view of type GWDFIFI_WinDevVueRDV_EXPRESS. The
 * constructor keeps the view. initialiserObjet later takes the inner window from it and sets the
 * label text from LABEL_TEXTS[0], then geometry, gravity, anchoring, ellipsis, label style and
 * frame, finishing with terminerInitialisation. LABEL_TEXTS is filled at class load through
 * prepareChars followed by decodeText.
 */
package app.rdv.ui;

import app.ui.fastscroll.ViewHelper;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV_EXPRESS;

public class RdvExpressLabel extends WDLibelle {
   /**
    * initialiserObjet uses all four slots: 0 for setLibelle, 1 as checksum, 2 for creerPolice_GEN
    * and 3 for an inherited field.
    */
   public static final String[] LABEL_TEXTS = new String[]{
      decodeText(prepareChars("")),
      decodeText(prepareChars("")),
      decodeText(prepareChars("")),
      decodeText(prepareChars(""))
   };

   public final GWDFIFI_WinDevVueRDV_EXPRESS parentView;

   @Override
   public void initialiserObjet() {
      super.initialiserObjet();
      // This call needs a non-null parentView; the constructor does not check it, so a null view
      // surfaces here as a NullPointerException.
      super.setFenetreInterne(this.parentView.getWDFenetreInterneThis());
      super.setQuid(2684697483085802088L);
      super.setChecksum(LABEL_TEXTS[1]);
      i_3 = LABEL_TEXTS[3];
      e_2 = 3;
      super.setTypeSaisie(0);
      WDObjet objet = new WDChaineU("");
      V0.a(objet.getString());
      super.setLibelle(LABEL_TEXTS[0]);
      g0 = "";
      p_2 = 0;
      super.setEtat(0);
      super.setPositionInitiale(1, 2);
      super.setTailleInitiale(33, 171);
      super.setPlan(0);
      ViewHelper.setHorizontalGravity(a1, 0);
      ViewHelper.setVerticalGravity(a1, 1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
      super.setEllipse(32768);
      f0 = true;
      super.setStyleLibelle(-201326592, -1, super.creerPolice_GEN(LABEL_TEXTS[2], (double)-5.0F, 1), 3, 0, 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, (double)4.0F, (double)4.0F));
      super.terminerInitialisation();
   }

   public RdvExpressLabel(GWDFIFI_WinDevVueRDV_EXPRESS view) {
      this.parentView = view;
   }

   // Démasque la chaîne par un XOR cyclique sur une clé de 5 valeurs
   public static String decodeText(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         int key;
         // For index 13, 13 % 5 = 3 selects key 74. The loop writes each result back into chars,
         // so the argument array ends up altered.
         switch(index % 5) {
         case 0:
            key = 9;
            break;
         case 1:
            key = 4;
            break;
         case 2:
            key = 112;
            break;
         case 3:
            key = 74;
            break;
         default:
            key = 67;
         }

         chars[index] = (char)(current ^ key);
      }

      return StringDecoder.decode(chars);
   }

   public static char[] prepareChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         // Only a length-1 array is touched: its char is XORed with 67 now and with 9 in
         // decodeText. Empty and longer arrays return as given.
         chars[0] = (char)(chars[0] ^ 67);
      }

      return chars;
   }
}
