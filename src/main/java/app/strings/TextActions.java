/*
 * Runs an application action on one text value inside a context, turning a CodedException into an
 * error report and a false result. When the class loads, it fills the labels table through
 * toLabelChars and then decodeLabels. ObjectActions extends this class and applies the same
 * pattern to several objects.
 */
package app.strings;

import app.ui.error.CodedException;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import app.context.ContextManager;
import common.text.StringDecoder;

public class TextActions {

   public static final String[] labels = {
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
    * Opens a context named by labels[11] with flag 32, hands text to WDAppUtils.a and returns true
    * if that returns normally. A CodedException is reported with the context, its message and its
    * detail, and yields false. The finally closes the context on every path, including exceptions
    * that escape.
    */
   public static WDBooleen executeWithText(String text) {
      WDContexte contexte = ContextManager.openContextFlags(labels[11], 32);
      try {
         // makes the checked exception catchable below
         if (false) {
            throw (CodedException) null;
         }
         WDAppUtils.a(text);
         return new WDBooleen(true);
      } catch (CodedException e) {
         WDErreurManager.a(contexte, e.getMessage(), e.getDetail());
         return new WDBooleen(false);
      } finally {
         contexte.A();
      }
   }

   // XORs with a five-value cyclic key, then decodes the result
   public static String decodeLabels(char[] input) {
      // XORs each char in place with the key value at its index modulo 5 (index 6 gives i1 = 1 and
      // XOR 106), then decodes through StringDecoder. The array passed in is changed.
      int length = input.length;
      for(int i = 0; length > i; i++) {
         char c = input[i];
         int i1 = i % 5;
         input[i] = (char)(c ^ (0 == i1 ? 38 : (1 == i1 ? 106 : (2 == i1 ? 87 : (3 == i1 ? 6 : 27)))));
      }
      return StringDecoder.decode(input);
   }

   public static char[] toLabelChars(String text) {
      char[] chars = text.toCharArray();
      // Only a single-char input is XORed first, with 27, the same value the key uses where the
      // index modulo 5 is 4.
      if (chars.length == 1)
         chars[0] = (char)(chars[0] ^ 27);
      return chars;
   }
}
