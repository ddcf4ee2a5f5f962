/*
 * Static entry points that close or open windows, publish a selected value to listeners, and
 * report the name of the focused field. Each one opens a WDContexte named by an entry of the
 * strings table, which toChars and decode build when the class loads, and closes it with
 * context.A() in a finally block. All methods except decode and toChars are static synchronized,
 * so they share the class lock and run one at a time across threads.
 */
package app.strings;

import app.data.Control;
import app.window.OpenableObject;
import app.window.ParentWindow;
import app.window.WindowMode;
import app.focus.FocusManager;
import app.ui.fastscroll.WindowResolver;
import app.bridge.AbstractAppRuntime;
import app.bridge.AppManager;
import app.bridge.MessageSink;
import app.context.ContextManager;
import app.ui.error.ApplicationException;
import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.Iterator;
import java.util.List;

public class WindowActions {
   public static final String[] strings = {decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars(""))};

   /**
    * Closes the given window, or the one the context returns from r() when window is null. It
    * first stores returnValue on that window if returnValue is non-null, and returns returnValue
    * unchanged.
    */
   public static synchronized WDObjet closeWindow(WDObjet window, WDObjet returnValue) {
      WDContexte context = ContextManager.openContextFlags(strings[2], 4);

      try {
         OpenableObject target;
         if (window != null) {
            try {
               // A resolve failure is reported using entry 0 formatted with "1" together with the
               // exception message, and target is left null.
               target = WindowResolver.resolveWindow(window, true, true);
            } catch (ApplicationException e) {
               WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[0], String.valueOf(1)), e.getMessage()});
               target = null;
            }
         } else {
            target = context.r();
            // When the context has no window, this is reported through entry 1; a WDException
            // raised by that report propagates to the caller.
            if (target == null) {
               try {
                  WDErreurManager.a(MessageFormatter.format(strings[1], new String[0]));
               } catch (WDException e) {
                  throw e;
               }
            }
         }

         try {
            // The return value is set before ferme, so it is already on the window when the window
            // closes.
            if (returnValue != null) {
               target.setValeurRenvoyee(returnValue);
            }

            target.ferme(true, true, null);
         } catch (WDException e) {
            throw e;
         }

         return returnValue;
      } finally {
         context.A();
      }
   }

   /**
    * Stores value in runtime.selectedUrl, then passes that field to each MessageSink in listeners
    * in iteration order; when the list is null, no listener is told.
    */
   public static synchronized void setProjectName(String value) {
      WDContexte context = ContextManager.openContext(strings[15]);

      try {
         AbstractAppRuntime runtime = AppManager.instance;
         runtime.selectedUrl = value;
         List listeners = runtime.listeners;
         if (listeners != null) {
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
               ((MessageSink)iterator.next()).onMessage(runtime.selectedUrl);
            }
         }
      } finally {
         context.A();
      }
   }

   public static synchronized WDChaine getFocusedFieldName() {
      WDContexte context = ContextManager.openContext(strings[17]);

      WDChaine result;
      try {
         FocusManager focusManager = FocusManager.getInstance();
         Control field = focusManager.focusField;
         if (field != null) {
            // The name is upper-cased; when no field has focus, the result is an empty WDChaine.
            result = new WDChaine(field.getName().toUpperCase());
            return result;
         }

         result = new WDChaine();
      } finally {
         context.A();
      }

      return result;
   }

   // XOR each char with a key that cycles with its position
   public static String decode(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         byte key;
         // Only four keys are used: 53, 98 and 25 for index % 5 of 0, 1 and 2, and 126 for 3 and
         // 4, so index 9 gives key 126.
         switch (index % 5) {
            case 0:
               key = 53;
               break;
            case 1:
               key = 98;
               break;
            case 2:
               key = 25;
               break;
            default:
               key = 126;
         }

         current = (char)(current ^ key);
         chars[index] = current;
      }

      return StringDecoder.decode(chars);
   }

   /**
    * Opens window in WindowMode.SIMPLE with no arguments; the two variants below that take
    * arguments open their contexts with flags 36 instead of 4.
    */
   public static synchronized void openWindow(WDObjet window) {
      WDContexte context = ContextManager.openContextFlags(strings[8], 4);

      try {
         ParentWindow.ouvrirFenetre(window, WindowMode.SIMPLE, null);
      } finally {
         context.A();
      }
   }

   public static synchronized void openWindowWithArgs(WDObjet window, WDObjet[] args) {
      WDContexte context = ContextManager.openContextFlags(strings[14], 36);

      try {
         ParentWindow.ouvrirFenetre(window, WindowMode.WITH_ARGS, args);
      } finally {
         context.A();
      }
   }

   /**
    * Works like openWindowWithArgs, but uses WindowMode.DIALOG and context entry 23.
    */
   public static synchronized void openDialog(WDObjet window, WDObjet[] args) {
      WDContexte context = ContextManager.openContextFlags(strings[23], 36);

      try {
         ParentWindow.ouvrirFenetre(window, WindowMode.DIALOG, args);
      } finally {
         context.A();
      }
   }

   public static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      // Only a one-char input is changed: it is XORed with 126 here, then with 53 by decode at
      // index 0.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 126);
      }

      return chars;
   }
}
