/*
 * Parses a UUID written in one of three forms, each recognized by a precompiled pattern. When no
 * pattern matches, it reports an error through WDErreurManager. The patterns and the error key are
 * produced once at class load by prepareChars and then decrypt. The forms are tried in a fixed
 * order: the short pattern, then the standard pattern, then the braced pattern.
 */
package app.types;

import app.messages.MessageCatalog.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import common.text.StringDecoder;

import java.util.UUID;
import java.util.regex.Pattern;

public final class UuidParser {
   public static final String ERROR_KEY = decrypt(prepareChars(""));
   public static final Pattern UUID_PATTERN = Pattern.compile(
      decrypt(prepareChars(""))
   );
   public static final Pattern SHORT_UUID_PATTERN = Pattern.compile(
      decrypt(prepareChars(""))
   );
   public static final Pattern BRACED_UUID_PATTERN = Pattern.compile(
      decrypt(prepareChars(""))
   );

   // XOR-decodes the characters in place with a five-step key
   public static String decrypt(char[] chars) {
      int length = chars.length;

      for (int index = 0; length > index; index++) {
         char current = chars[index];
         // This five-entry key differs from the ones in the other classes; index 6 falls on
         // position 1 and is XORed with 28.
         int position = index % 5;
         chars[index] = (char)(
            current ^ (position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 86 : 55) : 6) : 28) : 113)
         );
      }

      return StringDecoder.decode(chars);
   }

   public static UUID parseUuid(String value) {
      // value must not be null, since Pattern.matcher throws NullPointerException on null input.
      if (SHORT_UUID_PATTERN.matcher(value).matches()) {
         // Each insert shifts later text right by one; for a 32-character input, hyphens at 8, 13,
         // 18 and 23 give groups of 8, 4, 4, 4 and 12 characters.
         return UUID.fromString(
            new StringBuilder(value).insert(8, '-').insert(13, '-').insert(18, '-').insert(23, '-').toString()
         );
      } else if (UUID_PATTERN.matcher(value).matches()) {
         return UUID.fromString(value);
      } else if (BRACED_UUID_PATTERN.matcher(value).matches()) {
         // Strips the first and last characters before the standard parse.
         return UUID.fromString(value.substring(1, value.length() - 1));
      } else {
         // When no form matches, the error is reported and null is returned, so callers get null
         // rather than a UUID.
         WDErreurManager.a(MessageFormatter.format(ERROR_KEY, new String[0]));
         return null;
      }
   }

   public static char[] prepareChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 'V');
      }

      return chars;
   }
}
