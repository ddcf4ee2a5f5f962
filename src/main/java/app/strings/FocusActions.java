/*
 * Gives focus to a window element and turns a generic object into a typed component, reporting
 * failures through the error manager instead of throwing. When the class loads, it fills the
 * titles table by passing each literal through toTitleChars and then decodeTitles. castObject and
 * takeFocus read entries from that table by index, for context names and error messages. takeFocus
 * opens a context, resolves the target through castObject, gives it focus and closes the context
 * on every path.
 */
package app.strings;

import app.widget.BaseComponent;
import app.Component;
import app.ui.fastscroll.ThreadThrottle;
import app.ui.fastscroll.WindowResolver;
import app.ui.error.ApplicationException;
import app.ui.error.WdObjectException;
import app.messages.MessageCatalog;
import app.context.ContextManager;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class FocusActions {

   /**
    * Indexes 2, 6 and 25 are read by the methods below, so inserting or reordering entries changes
    * which text they get.
    */
   public static final String[] titles = {
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
      decodeTitles(toTitleChars("")),
   };

   /**
    * Resolves objet through WindowResolver and casts the result unchecked to T, so a wrong clazz
    * only shows up when the caller uses the result. On either caught exception it reports an error
    * whose first part formats titles[25] with the index as text (index 1 becomes "1"), then
    * returns null, so callers must expect null.
    */
   public static final <T extends BaseComponent> T castObject(WDObjet objet, int index, Class<T> clazz) {
      try {
         // make the checked exceptions catchable below
         if (false) {
            throw (ApplicationException) null;
         }
         if (false) {
            throw (WdObjectException) null;
         }
         return (T)WindowResolver.resolveElement(objet, clazz);
      } catch (ApplicationException e) {
         WDErreurManager.a(0, new String[]{MessageCatalog.MessageFormatter.format(titles[25], String.valueOf(index)), e.getMessage()});
      } catch (WdObjectException e) {
         // WdObjectException gives its text through describeCode(1000) rather than getMessage.
         WDErreurManager.a(0, new String[]{MessageCatalog.MessageFormatter.format(titles[25], String.valueOf(index)), e.describeCode(1000)});
      }

      // Reached only after one of the catch clauses has reported the error.
      return null;
   }

   /**
    * A null window falls back to the element the newly opened context returns from y(), so the
    * context has to be opened before resolving.
    */
   public static void takeFocus(WDObjet window) {
      WDContexte contexte = ContextManager.openContextFlags(titles[6], 4);
      try {
         BaseComponent c = castObject(null == window ? contexte.y() : window, 1, Component.class);
         try {
            // A WDException from taking focus or from the throttle call is reported, not rethrown,
            // as titles[2] formatted with no arguments, then a newline, then the exception
            // message.
            c.prendreFocus();
            ThreadThrottle.throttle(-1);
         } catch (WDException e) {
            WDErreurManager.a(MessageCatalog.MessageFormatter.format(titles[2], new String[0]) + "\n" + e.getMessage());
         }
      } finally {
         // Runs on every exit, including exceptions that escape castObject or the error report, so
         // each openContextFlags call is matched by one A call.
         contexte.A();
      }
   }

   // XORs with a five-value cyclic key, then decodes the result
   public static String decodeTitles(char[] title) {
      // Each char is XORed in place with the key value picked by its index modulo 5; index 7, for
      // example, gives i1 = 2 and is XORed with 4. The caller's array is overwritten before it
      // goes to StringDecoder.
      int length = title.length;
      for(int i = 0; length > i; i++) {
         char c = title[i];
         int i1 = i % 5;
         title[i] = (char)(c ^ (0 == i1 ? 84 : (1 == i1 ? 123 : (2 == i1 ? 4 : (3 == i1 ? 35 : 20)))));
      }
      return StringDecoder.decode(title);
   }

   public static char[] toTitleChars(String title) {
      char[] _title = title.toCharArray();
      // Only a one-char input gets this extra XOR with 20 before decodeTitles applies its key; any
      // other length passes through unchanged.
      if (_title.length == 1)
         _title[0] = (char)(_title[0] ^ 20);
      return _title;
   }
}
