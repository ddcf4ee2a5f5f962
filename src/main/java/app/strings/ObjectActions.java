/*
 * Runs an application action on any number of objects inside its own context and reports the
 * outcome as a WDBooleen. It extends TextActions but declares static decodeLabels and toLabelChars
 * with the same signatures, which hide the inherited ones. The names table is therefore built with
 * this class's own key, while the inherited labels table keeps the parent's.
 */
package app.strings;

import common.text.StringDecoder;
import app.fileio.CodedException;
import app.context.ContextManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;

public class ObjectActions extends TextActions {

   public static final String[] names = {
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
      decodeLabels(toLabelChars("")),
   };

   /**
    * Passes objets as they are to WDAppUtils.a inside a context named by names[18] with flag 32.
    * Returns true when that call completes, and false after a CodedException has been reported
    * with the context, its message and its detail. Other exceptions propagate, but the finally
    * still closes the context.
    */
   public static WDBooleen execute(WDObjet... objets) {
      WDContexte contexte = ContextManager.openContextFlags(names[18], 32);
      try {
         // makes the checked exception catchable below
         if (false) {
            throw (CodedException) null;
         }
         WDAppUtils.a(objets);
         return new WDBooleen(true);
      } catch (CodedException e) {
         WDErreurManager.a(contexte, e.getMessage(), e.getDetail());
         return new WDBooleen(false);
      } finally {
         contexte.A();
      }
   }

   // XORs with a five-value cyclic key, then decodes the result
   public static String decodeLabels(char[] label) {
      // Same scheme as TextActions.decodeLabels but with a different five-value key; index 3, for
      // instance, gives i1 = 3 and XORs with 50. The array passed in is overwritten.
      int length = label.length;
      for(int i = 0; length > i; i++) {
         char c = label[i];
         int i1 = i % 5;
         label[i] = (char)(c ^ (0 == i1 ? 96 : (1 == i1 ? 105 : (2 == i1 ? 47 : (3 == i1 ? 50 : 62)))));
      }
      return StringDecoder.decode(label);
   }

   public static char[] toLabelChars(String label) {
      char[] _label = label.toCharArray();
      // A single char is XORed with 62 first; inputs of any other length are returned untouched.
      if (_label.length == 1)
         _label[0] = (char)(_label[0] ^ 62);
      return _label;
   }
}
