/*
 * Reads a file's bytes and turns them into a WDChaine, picking the charset from a byte signature
 * that FileUtils.readBytes reports through a Holder. A static table of strings is built when the
 * class loads, each entry going through toChars and then decode. decodeText opens a WDContexte
 * named by one table entry, compares the charset with another entry, and closes the context in a
 * finally block on every exit path. Loading a subclass such as ProjectPaths runs this table's
 * initializer first.
 */
package app.strings;

import app.async.LocaleCodes;
import common.text.StringDecoder;
import app.context.ContextManager;
import app.fileio.ByteSignatureConstant;
import app.fileio.CodedException;
import app.fileio.FileUtils;
import app.text.convert.Holder;
import app.text.convert.ValueConverter;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class TextDecoder {
   /**
    * Each entry is built once, at class initialization; decodeText reads entries 58 and 59.
    */
   public static final String[] strings = {decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")),
           decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars("")),
           decode(toChars("")), decode(toChars("")), decode(toChars(""))};

   public TextDecoder() {
      super();
   }

   /**
    * Returns an empty WDChaine when readBytes yields null, or when it throws CodedException after
    * the error is reported through WDErreurManager; otherwise it builds the result in one of three
    * ways, depending on the charset and the signature.
    */
   public static WDChaine decodeText(String path) {
      WDContexte context = ContextManager.openContext(strings[59]);

      WDChaine result;
      try {
         Holder holder = new Holder();
         byte[] bytes = FileUtils.readBytes(path, holder);
         if (bytes == null) {
            return new WDChaine();
         }

         ByteSignatureConstant signature = (ByteSignatureConstant)holder.get();
         // without a detected signature, fall back to the default charset
         String charset = signature != null ? signature.toString : LocaleCodes.charsetNameOf(255);
         // A charset whose upper-cased name starts with entry 58 is decoded to text and wrapped in
         // WDChaineU, whether or not a signature was found.
         if (charset.toUpperCase().startsWith(strings[58])) {
            result = new WDChaineU(ValueConverter.decodeBytesWithCharset(bytes, charset));
            return result;
         }

         // With no signature, the raw bytes go straight to WDChaineA along with the fallback
         // charset name; with a signature, the bytes are first decoded by ValueConverter.
         if (signature == null) {
            result = new WDChaineA(bytes, charset);
            return result;
         }

         result = new WDChaineA(ValueConverter.decodeBytesWithCharset(bytes, charset));
      } catch (CodedException e) {
         WDErreurManager.a(context, e.getMessage(), e.getDetail());
         result = new WDChaine();
         return result;
      } finally {
         // This also runs on the early returns, so the context opened at the top is closed on
         // every path.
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
         // The key by index % 5 is 89, 49, 48, 46 or 70, so index 6 gives 6 % 5 = 1 and key 49.
         switch (index % 5) {
            case 0:
               key = 89;
               break;
            case 1:
               key = 49;
               break;
            case 2:
               key = 48;
               break;
            case 3:
               key = 46;
               break;
            default:
               key = 70;
         }

         current = (char)(current ^ key);
         chars[index] = current;
      }

      return StringDecoder.decode(chars);
   }

   public static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      // Only a one-char input is changed: it is XORed with 'F' (70) here, then with 89 by decode
      // at index 0.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 'F');
      }

      return chars;
   }
}
