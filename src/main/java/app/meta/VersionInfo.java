/*
 * Builds a dotted version string from four values read under the VERSION configuration section,
 * then appends a suffix when a configured flag is set. The keys for those lookups come from PARTS.
 * PARTS is filled once at class load by passing each stored string through prepareChars and then
 * decrypt. Static initialization therefore completes the table before buildVersion can read it.
 */
package app.meta;

import app.bridge.ConfigKeys;
import app.bridge.ConfigLoader;
import common.text.StringDecoder;

public final class VersionInfo {
   /**
    * buildVersion reads the entries out of order: indices 0, 3, 5 and 2 are the four component
    * keys, 4 is the flag key and 1 is suffix text.
    */
   public static final String[] PARTS = new String[]{
      decrypt(prepareChars("")),
      decrypt(prepareChars("")),
      decrypt(prepareChars("")),
      decrypt(prepareChars("")),
      decrypt(prepareChars("")),
      decrypt(prepareChars(""))
   };

   public static String buildVersion() {
      StringBuilder builder = new StringBuilder(8);
      // Each missing component falls back to an empty string, so the separators remain; with all
      // four keys unset, the result is three dots.
      builder.append(ConfigLoader.getString(ConfigKeys.VERSION, PARTS[0], "")).append('.');
      builder.append(ConfigLoader.getString(ConfigKeys.VERSION, PARTS[3], "")).append('.');
      builder.append(ConfigLoader.getString(ConfigKeys.VERSION, PARTS[5], "")).append('.');
      builder.append(ConfigLoader.getString(ConfigKeys.VERSION, PARTS[2], ""));
      String version = builder.toString();
      // PARTS[1] is appended as literal text, not used as a key, and only when the flag lookup
      // returns true; the default false leaves the plain four-part string.
      return ConfigLoader.getBoolean(ConfigKeys.VERSION, PARTS[4], false) ? StringDecoder.newBuilder(version).append(PARTS[1]).toString() : version;
   }

   // XOR-decodes the characters in place with a five-step key
   public static String decrypt(char[] chars) {
      int length = chars.length;

      for (int index = 0; length > index; index++) {
         char current = chars[index];
         // The key repeats every five characters: index 7 gives position 2, so that character is
         // XORed with 98.
         int position = index % 5;
         chars[index] = (char)(
            current ^ (position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 52 : 66) : 98) : 82) : 6)
         );
      }

      return StringDecoder.decode(chars);
   }

   public static char[] prepareChars(String value) {
      char[] chars = value.toCharArray();
      // Only a one-character input gets this extra XOR with '4'; longer inputs pass to decrypt
      // unchanged.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ '4');
      }

      return chars;
   }
}
