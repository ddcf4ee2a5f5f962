/*
 * Returns the path of the file from AppManager.instance.getDatabaseFile() as a WDChaine; its
 * static decode and toChars hide the TextDecoder methods of the same names.
 */
package app.strings;

import app.bridge.AppManager;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.types.WDChaine;

public class ProjectPaths extends TextDecoder {
   static {
      String[] values = {decode(toChars("")),
              decode(toChars(""))};
   }

   public ProjectPaths() {
      super();
   }

   public static final WDChaine getProjectPath() {
      return new WDChaine(AppManager.instance.getDatabaseFile().getPath());
   }

   // XOR each char with a key that cycles with its position
   public static String decode(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         byte key;
         // The key is chosen by index % 5 from 94, 91, 70, 97 and 24, so index 7 gives 7 % 5 = 2
         // and key 70.
         switch (index % 5) {
            case 0:
               key = 94;
               break;
            case 1:
               key = 91;
               break;
            case 2:
               key = 70;
               break;
            case 3:
               key = 97;
               break;
            default:
               key = 24;
         }

         current = (char)(current ^ key);
         chars[index] = current;
      }

      return StringDecoder.decode(chars);
   }

   /**
    * Only a one-char input is changed: it is XORed with 24 here, then with 94 by decode at index
    * 0.
    */
   public static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 24);
      }

      return chars;
   }
}
