/*
 * Reads and sets the visibility of the sliding menu at a given position on the current window.
 * Both methods open a context named by menuLabels[0] with flag 4, fetch the window from
 * ContextHolder and close the context in finally. When there is no current window, the getter
 * answers false and the setter does nothing.
 */
package app.strings;

import app.context.ContextManager;
import common.text.StringDecoder;
import app.context.ContextHolder;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class SlidingMenuActions extends WindowActions {

   public static final String[] menuLabels = {
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
      encodeChars(toChars("")),
   };

   public static final WDBooleen isSlidingMenuVisible(int nPosition) {
      WDContexte contexte = ContextManager.openContextFlags(menuLabels[0], 4);
      try {
         // The cast assumes the current element is a WDFenetre; anything else throws
         // ClassCastException, and the finally still closes the context.
         WDFenetre window = (WDFenetre) ContextHolder.getContexte().r();
         return null == window ? new WDBooleen(false) : new WDBooleen(window.isSlidingMenuVisible(nPosition));
      } finally {
         contexte.A();
      }
   }

   // XORs with a five-value cyclic key, then decodes the result
   public static String encodeChars(char[] input) {
      // Despite its name, it does the same in-place XOR and StringDecoder pass as the decode
      // methods in this package, with its own key; index 4 takes the last branch and XORs with 4.
      int length = input.length;
      for(int i = 0; length > i; i++) {
         char c = input[i];
         int i1 = i % 5;
         input[i] = (char)(c ^ (0 == i1 ? 60 : (1 == i1 ? 92 : (2 == i1 ? 109 : (3 == i1 ? 56 : 4)))));
      }
      return StringDecoder.decode(input);
   }

   public static final void setSlidingMenuVisible(int nPosition, boolean visible) {
      WDContexte contexte = ContextManager.openContextFlags(menuLabels[0], 4);
      try {
         WDFenetre window = (WDFenetre) ContextHolder.getContexte().r();
         // Skipping a null window means a call with no current window has no effect.
         if (null != window) {
            window.setSlidingMenuVisible(nPosition, visible);
         }
      } finally {
         contexte.A();
      }
   }

   public static char[] toChars(String source) {
      char[] chars = source.toCharArray();
      // A one-char input is XORed with 4 before encodeChars runs over it; other lengths pass
      // through unchanged.
      if (chars.length == 1)
         chars[0] = (char)(chars[0] ^ 4);
      return chars;
   }
}
