/*
 * Converts between numeric language codes, compact language ids, Java Locales, charset codes and
 * charset names, and renumbers an older code set. Every language, country, charset and message
 * string comes from one static table, built once at class initialization by passing each entry
 * through toXorChars and then decodeChars. The methods that use the table read it only at fixed
 * indexes. Language codes link the methods: languageCodeOf turns a Locale into a code, codeIdOf
 * and languageCodeOfCodeId convert a code to and from an id, localeFor turns a code back into a
 * Locale, and localeMessageOf picks a message for it. charsetNameOf and charsetCodeOf convert
 * charset codes and names in both directions.
 */
package app.async;

import app.bridge.AppManager;
import app.debug.DebugAssert;
import common.text.StringDecoder;
import app.text.convert.CodeTable;
import app.messages.MessageCatalog;
import java.nio.charset.Charset;
import java.util.Locale;

/** Code tables mapping language codes, locales and charsets onto each other */
public class LocaleCodes implements CodeTable {

  /**
   * Each entry is produced during class initialization, so the table is complete before any static
   * method below can read it. An exception thrown while building any entry fails class
   * initialization, and the class is then unusable. Entries are addressed purely by position, and
   * the methods below read fixed indexes from 15 to 1155. Inserting, removing or reordering an
   * entry therefore shifts every later lookup. Charset names sit at 1141 to 1155, and the entries
   * localeMessageOf formats come from 1088 to 1136. Language strings come from 1045 to 1086 and
   * 1137 to 1140, and country strings from 15 to 1044.
   */
  public static final String[] stringTable = {
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")),
    decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars(""))
  };

  /**
   * Each starts as null, so any reader must test for null before indexing.
   */
  public static String[][] nameTable = null;
  public static String[][] aliasTable = null;
  public static int[][] codeTable = null;

  /**
   * Turns a language code into a compact id; languageCodeOfCodeId undoes this for the language
   * part. The sub code only matters for languages 4, 9, 12, 22 and 26. Any language code without a
   * case returns 0, including 0, -1, 23, 28, 43, 55 and 67. For example, codeIdOf(9, 6) returns
   * 30, while codeIdOf(9, 0) fails all three sub code tests and returns 3. localeMessageOf and
   * localeFor use the same sub code values to pick variants, so adding a variant means changing
   * all three methods together.
   */
  public static int codeIdOf(int langCode, int subCode) {
    switch (langCode) {
      case 1:
        return 19;
      case 2:
        return 21;
      case 3:
        return 45;
      case 4:
        // Sub code 1 picks id 22; any other sub code, including the 0 passed by codeIdOf(Locale),
        // picks 23. languageCodeOfCodeId maps both ids back to 4.
        if (subCode == 1) return 22;
        return 23;
      case 5:
        return 18;
      case 6:
        return 6;
      case 7:
        return 1;
      case 8:
        return 27;
      case 9:
        // The tests run in the order 1, 3, 6, and any other sub code gives id 3. For example, sub
        // code 2 and sub code 0 both end up as 3, so they cannot be told apart afterwards.
        if (subCode == 1) return 2;
        if (subCode == 3) return 4;
        if (subCode == 6) return 30;
        return 3;
      case 10:
        return 7;
      case 11:
        return 8;
      case 12:
        if (subCode == 3) return 9;
        // Only sub code 3 is special here. localeFor uses the same value to return
        // Locale.CANADA_FRENCH, and localeMessageOf uses it to pick entry 1112.
        return 5;
      case 13:
        return 28;
      case 14:
        return 29;
      case 15:
        return 10;
      case 16:
        return 11;
      case 17:
        return 31;
      case 18:
        return 24;
      case 19:
        return 12;
      case 20:
        return 13;
      case 21:
        return 34;
      case 22:
        // Sub code 1 gives id 15 and every other sub code gives 14; languageCodeOfCodeId sends
        // both ids back to 22.
        if (subCode == 1) return 15;
        return 14;
      case 24:
        return 35;
      case 25:
        return 16;
      case 26:
        // Sub codes 2 and 3 share id 36, and every other sub code gives 25. languageCodeOfCodeId
        // maps both ids back to language 26.
        if (subCode == 2 || subCode == 3) return 36;
        return 25;
      case 27:
        return 37;
      case 29:
        return 17;
      case 30:
        return 39;
      case 31:
        return 40;
      case 33:
        return 46;
      case 35:
        return 44;
      case 36:
        return 38;
      case 37:
        return 26;
      case 38:
        return 32;
      case 39:
        return 33;
      case 42:
        return 41;
      case 47:
        return 47;
      case 54:
        return 42;
      case 57:
        return 50;
      case 69:
        return 43;
      case 70:
        return 48;
      case 89:
        return 49;
    }
    // Reached by any language code without a case. Here 0 means no id, and languageCodeOfCodeId
    // maps 0 back to 0, so an unknown code stays unknown through a round trip.
    return 0;
  }

  /**
   * Always passes sub code 0, so it only yields the default variant of a language. An English
   * locale gives id 3, never 2, 4 or 30, and any Chinese locale gives 23. A locale for which
   * languageCodeOf returns -1, 28, 43, 55 or 67 ends up as id 0.
   */
  public static int codeIdOf(Locale locale) {
    return codeIdOf(languageCodeOf(locale), 0);
  }

  /**
   * Runs a fixed sequence of tests on the locale and returns the code of the first one that
   * passes, or -1 when none does. Because the first hit wins, moving a test can change the result
   * for a locale that satisfies several tests. Locale.equals compares country and variant as well
   * as language, so a test against a constant accepts only that exact locale. A comparison against
   * a stringTable entry looks at the lower-cased language alone.
   */
  public static int languageCodeOf(Locale locale) {
    // Lower-cased once so that every comparison below is made on the same value; those comparisons
    // are case-sensitive equals calls. A null locale throws NullPointerException here.
    String language = locale.getLanguage().toLowerCase();
    // A locale with a country is not equal to Locale.FRENCH, so the country forms are listed
    // separately. A French locale that matches none of these constants gives 12 only if its
    // language equals entry 1139.
    if (locale.equals(Locale.FRENCH) || locale.equals(Locale.FRANCE)
            || locale.equals(Locale.CANADA_FRENCH) || language.equals(stringTable[1139])) return 12;
    // This is the only test that looks at the country rather than the language. Any locale whose
    // country equals entry 598 gives 9 whatever its language, unless the test above already
    // returned 12. localeFor builds its English locale for sub codes 3 and 6 with that same
    // country entry, so that locale comes back here as 9.
    if (locale.equals(Locale.US) || locale.equals(Locale.UK)
            || locale.equals(Locale.ENGLISH) || locale.getCountry().equals(stringTable[598])) return 9;
    if (language.equals(stringTable[1046])) return 10;
    if (locale.equals(Locale.GERMAN) || locale.equals(Locale.GERMANY)
            || language.equals(stringTable[1137])) return 7;
    // Italian, Japanese and, further down, Korean are recognised only through their Locale
    // constants, with no language string test. For example, an Italian-language locale with a
    // country that matches neither constant falls through to the later tests and returns -1 unless
    // one of them matches.
    if (locale.equals(Locale.ITALIAN) || locale.equals(Locale.ITALY)) return 16;
    if (locale.equals(Locale.JAPANESE) || locale.equals(Locale.JAPAN)) return 17;
    // This test runs before the Chinese constants and before every other language string test, so
    // entry 1055 takes priority over any later test on an equal string.
    if (language.equals(stringTable[1055])) return 22;
    // Traditional and simplified Chinese both give 4, so the distinction localeFor draws with sub
    // code 1 is lost here. A round trip through localeFor and this method keeps the language code
    // but not the sub code.
    if (locale.equals(Locale.TRADITIONAL_CHINESE)
            || locale.equals(Locale.SIMPLIFIED_CHINESE)
            || locale.equals(Locale.CHINESE) || locale.equals(Locale.CHINA)) return 4;
    if (language.equals(stringTable[1053])) return 1;
    if (language.equals(stringTable[1052])) return 2;
    if (locale.equals(Locale.KOREAN) || locale.equals(Locale.KOREA)) return 18;
    // Either of two language strings gives 26. localeFor uses one for sub codes 2 and 3 and the
    // other for every other sub code, so both of its variants map back here.
    if (language.equals(stringTable[1062]) || language.equals(stringTable[1076])) return 26;
    if (language.equals(stringTable[1073])) return 6;
    if (language.equals(stringTable[1061])) return 37;
    if (language.equals(stringTable[1067])) return 11;
    if (language.equals(stringTable[1079])) return 8;
    if (language.equals(stringTable[1056])) return 13;
    if (language.equals(stringTable[1050])) return 14;
    if (language.equals(stringTable[1072])) return 15;
    if (language.equals(stringTable[1065])) return 38;
    if (language.equals(stringTable[1083])) return 39;
    if (language.equals(stringTable[1045])) return 19;
    if (language.equals(stringTable[1084])) return 20;
    if (language.equals(stringTable[1063])) return 21;
    if (language.equals(stringTable[1058])) return 24;
    if (language.equals(stringTable[1082])) return 25;
    if (language.equals(stringTable[1085])) return 27;
    if (language.equals(stringTable[1077])) return 36;
    if (language.equals(stringTable[1070])) return 29;
    if (language.equals(stringTable[1074])) return 5;
    if (language.equals(stringTable[1057])) return 30;
    if (language.equals(stringTable[1081])) return 31;
    if (language.equals(stringTable[1080])) return 42;
    if (language.equals(stringTable[1049])) return 35;
    if (language.equals(stringTable[1069])) return 47;
    if (language.equals(stringTable[1071])) return 54;
    if (language.equals(stringTable[1059])) return 69;
    if (language.equals(stringTable[1078])) return 3;
    // Two language strings share code 33, while localeFor(33) builds its locale from entry 1047
    // alone.
    if (language.equals(stringTable[1047]) || language.equals(stringTable[1138])) return 33;
    if (language.equals(stringTable[1054])) return 70;
    if (language.equals(stringTable[1053])) return 89;
    if (language.equals(stringTable[1048])) return 57;
    // Codes 28, 43, 55 and 67, returned by this test and by tests further down, have no case in
    // codeIdOf or localeMessageOf. They therefore produce id 0 and the empty message, although
    // localeFor builds a locale for each of them.
    if (language.equals(stringTable[1086])) return 28;
    if (language.equals(stringTable[1140])) return 34;
    if (language.equals(stringTable[1075])) return 43;
    if (language.equals(stringTable[1068])) return 55;
    if (language.equals(stringTable[1064])) return 67;
    // -1 marks a locale no test matched. codeIdOf and localeMessageOf treat -1 like any other code
    // without a case. localeFor reports a failure for it and falls back to Locale.UK.
    return -1;
  }

  /**
   * Maps a numeric charset code to the charset name stored at its paired table entry. Code 255 and
   * any code without a case resolve to the name of the JVM's default charset, so no input makes
   * this method fail. For example, 127, which charsetCodeOf returns for an unknown name, comes
   * back here as the default charset name.
   */
  public final static String charsetNameOf(int charsetCode) {
    String charsetName;
    // The cases are listed out of numeric order. Each of the fifteen listed codes other than 255
    // is paired with one entry from 1141 to 1155, and charsetCodeOf tests the same pairs in the
    // other direction.
    switch (charsetCode) {
      case 0:
        charsetName = stringTable[1148];
        break;
      case 134:
        charsetName = stringTable[1154];
        break;
      case 136:
        charsetName = stringTable[1143];
        break;
      case 186:
        charsetName = stringTable[1149];
        break;
      case 204:
        charsetName = stringTable[1142];
        break;
      case 222:
        charsetName = stringTable[1155];
        break;
      case 238:
        charsetName = stringTable[1153];
        break;
      case 255:
        // 255 explicitly asks for the platform default, so the result depends on the running JVM
        // and can differ between machines. charsetCodeOf never returns 255.
        charsetName = Charset.defaultCharset().name();
        break;
      case 65001:
        charsetName = stringTable[1145];
        break;
      case 128:
        charsetName = stringTable[1146];
        break;
      case 129:
        charsetName = stringTable[1150];
        break;
      case 177:
        charsetName = stringTable[1147];
        break;
      case 178:
        charsetName = stringTable[1141];
        break;
      case 161:
        charsetName = stringTable[1151];
        break;
      case 162:
        charsetName = stringTable[1152];
        break;
      case 163:
        charsetName = stringTable[1144];
        break;
      default:
        // Unknown codes fall back to the default charset rather than failing. That default name
        // maps back through charsetCodeOf to a table code only if it equals one of the fifteen
        // table names ignoring case; otherwise it maps to 127.
        charsetName = Charset.defaultCharset().name();
        break;
    }
    return charsetName;
  }

  /**
   * Reverses charsetNameOf by comparing the name, ignoring case, with each of the fifteen table
   * names in turn and returning the paired code. If those names all differ from each other
   * ignoring case, charsetCodeOf(charsetNameOf(c)) returns c for every listed c except 255. A null
   * name throws NullPointerException at the first comparison, because equalsIgnoreCase is called
   * on it.
   */
  public final static int charsetCodeOf(String charsetName) {
    // The tests run in a different order from the switch in charsetNameOf. The order matters only
    // if two table names are equal ignoring case; the earlier test then wins.
    if (charsetName.equalsIgnoreCase(stringTable[1148])) {
      return 0;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1141])) {
      return 178;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1149])) {
      return 186;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1154])) {
      return 134;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1143])) {
      return 136;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1150])) {
      return 129;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1153])) {
      return 238;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1151])) {
      return 161;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1147])) {
      return 177;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1146])) {
      return 128;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1145])) {
      return 65001;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1142])) {
      return 204;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1155])) {
      return 222;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1152])) {
      return 162;
    }
    if (charsetName.equalsIgnoreCase(stringTable[1144])) {
      return 163;
    }
    // 127 is the single result for an unrecognised name and differs from 255, the code
    // charsetNameOf reserves for the explicit default. charsetNameOf has no case for 127, so
    // passing this result back gives the default charset name.
    return 127;
  }

  /**
   * Formats the message for a language code and sub code, choosing a table entry from 1088 to
   * 1136. The cases and sub code splits are the same as in codeIdOf. For example, langCode 12 with
   * subCode 3 formats entry 1112, and with any other sub code entry 1129. Each call passes an
   * empty argument array, so the formatter gets no substitution values.
   */
  public final static String localeMessageOf(int langCode, int subCode) {
    switch (langCode) {
      case 1:
        // Every branch returns at once, so no case falls through into the next.
        return MessageCatalog.MessageFormatter.format(stringTable[1097], new String[0]);
      case 2:
        return MessageCatalog.MessageFormatter.format(stringTable[1122], new String[0]);
      case 3:
        return MessageCatalog.MessageFormatter.format(stringTable[1090], new String[0]);
      case 4:
        // Sub code 1 formats entry 1124 and any other sub code formats 1107, matching ids 22 and
        // 23 in codeIdOf.
        if (subCode == 1) return MessageCatalog.MessageFormatter.format(stringTable[1124], new String[0]);
        return MessageCatalog.MessageFormatter.format(stringTable[1107], new String[0]);
      case 5:
        return MessageCatalog.MessageFormatter.format(stringTable[1135], new String[0]);
      case 6:
        return MessageCatalog.MessageFormatter.format(stringTable[1134], new String[0]);
      case 7:
        return MessageCatalog.MessageFormatter.format(stringTable[1118], new String[0]);
      case 8:
        return MessageCatalog.MessageFormatter.format(stringTable[1110], new String[0]);
      case 9:
        // Tests sub codes 1, 3 and 6, and sends every other sub code, including 0, to entry 1132.
        // This matches ids 2, 4, 30 and 3 from codeIdOf.
        switch (subCode) {
          case 1:
            return MessageCatalog.MessageFormatter.format(stringTable[1114], new String[0]);
          case 3:
            return MessageCatalog.MessageFormatter.format(stringTable[1106], new String[0]);
          case 6:
            return MessageCatalog.MessageFormatter.format(stringTable[1119], new String[0]);
          default:
            return MessageCatalog.MessageFormatter.format(stringTable[1132], new String[0]);
        }
      case 10:
        return MessageCatalog.MessageFormatter.format(stringTable[1108], new String[0]);
      case 11:
        return MessageCatalog.MessageFormatter.format(stringTable[1125], new String[0]);
      case 12:
        // Only sub code 3 takes the other entry, the same value localeFor uses for
        // Locale.CANADA_FRENCH.
        if (subCode == 3) return MessageCatalog.MessageFormatter.format(stringTable[1112], new String[0]);
        return MessageCatalog.MessageFormatter.format(stringTable[1129], new String[0]);
      case 13:
        return MessageCatalog.MessageFormatter.format(stringTable[1099], new String[0]);
      case 14:
        return MessageCatalog.MessageFormatter.format(stringTable[1133], new String[0]);
      case 15:
        return MessageCatalog.MessageFormatter.format(stringTable[1094], new String[0]);
      case 16:
        return MessageCatalog.MessageFormatter.format(stringTable[1098], new String[0]);
      case 17:
        return MessageCatalog.MessageFormatter.format(stringTable[1109], new String[0]);
      case 18:
        return MessageCatalog.MessageFormatter.format(stringTable[1091], new String[0]);
      case 19:
        return MessageCatalog.MessageFormatter.format(stringTable[1111], new String[0]);
      case 20:
        return MessageCatalog.MessageFormatter.format(stringTable[1093], new String[0]);
      case 21:
        return MessageCatalog.MessageFormatter.format(stringTable[1136], new String[0]);
      case 22:
        // Sub code 1 formats entry 1113 and every other sub code formats 1096, the same split as
        // ids 15 and 14 in codeIdOf.
        if (subCode == 1) return MessageCatalog.MessageFormatter.format(stringTable[1113], new String[0]);
        return MessageCatalog.MessageFormatter.format(stringTable[1096], new String[0]);
      case 24:
        return MessageCatalog.MessageFormatter.format(stringTable[1101], new String[0]);
      case 25:
        return MessageCatalog.MessageFormatter.format(stringTable[1126], new String[0]);
      case 26:
        // Sub codes 2 and 3 share one message, just as they share id 36 in codeIdOf.
        if (subCode == 2 || subCode == 3) return MessageCatalog.MessageFormatter.format(stringTable[1104], new String[0]);
        return MessageCatalog.MessageFormatter.format(stringTable[1123], new String[0]);
      case 27:
        return MessageCatalog.MessageFormatter.format(stringTable[1117], new String[0]);
      case 29:
        return MessageCatalog.MessageFormatter.format(stringTable[1095], new String[0]);
      case 30:
        return MessageCatalog.MessageFormatter.format(stringTable[1130], new String[0]);
      case 31:
        return MessageCatalog.MessageFormatter.format(stringTable[1102], new String[0]);
      case 33:
        return MessageCatalog.MessageFormatter.format(stringTable[1127], new String[0]);
      case 35:
        return MessageCatalog.MessageFormatter.format(stringTable[1100], new String[0]);
      case 36:
        return MessageCatalog.MessageFormatter.format(stringTable[1089], new String[0]);
      case 37:
        return MessageCatalog.MessageFormatter.format(stringTable[1115], new String[0]);
      case 38:
        return MessageCatalog.MessageFormatter.format(stringTable[1092], new String[0]);
      case 39:
        return MessageCatalog.MessageFormatter.format(stringTable[1120], new String[0]);
      case 42:
        return MessageCatalog.MessageFormatter.format(stringTable[1121], new String[0]);
      case 47:
        return MessageCatalog.MessageFormatter.format(stringTable[1088], new String[0]);
      case 54:
        return MessageCatalog.MessageFormatter.format(stringTable[1105], new String[0]);
      case 57:
        return MessageCatalog.MessageFormatter.format(stringTable[1116], new String[0]);
      case 69:
        return MessageCatalog.MessageFormatter.format(stringTable[1131], new String[0]);
      case 70:
        return MessageCatalog.MessageFormatter.format(stringTable[1103], new String[0]);
      case 89:
        return MessageCatalog.MessageFormatter.format(stringTable[1128], new String[0]);
    }
    // Reached only when no case matched, for example -1, 28, 43, 55 or 67 from languageCodeOf. The
    // formatter is never called on this path.
    return "";
  }

  /**
   * Renumbers a legacy code in bands. Inputs 2 to 9 are shuffled, 10 to 18 keep their value, 19 to
   * 30 move up by 182 into 201 to 212, and 31 to 61 drop by 12 into 19 to 49. 65 alone becomes 50.
   * Every other input, including 0, 1, 62 to 64 and negatives, gives 5. The explicit results are
   * all distinct and none of them is 5, so any result other than 5 identifies its input, and 5
   * always means the input had no case.
   */
  public static int mapLegacyCode(int legacyCode) {
    switch (legacyCode) {
      // Inputs 2 to 9 produce 3, 1, 2, 4, 9, 6, 7 and 8, which covers 1 to 9 except 5. That leaves
      // 5 free to serve as the default.
      case 2: return 3;
      case 3: return 1;
      case 4: return 2;
      case 5: return 4;
      case 6: return 9;
      case 7: return 6;
      case 8: return 7;
      case 9: return 8;
      // Codes 10 to 18 map to themselves.
      case 10: return 10;
      case 11: return 11;
      case 12: return 12;
      case 13: return 13;
      case 14: return 14;
      case 15: return 15;
      case 16: return 16;
      case 17: return 17;
      case 18: return 18;
      // For example, legacy 19 gives 201 and legacy 30 gives 212; each step in this band adds 182.
      case 19: return 201;
      case 20: return 202;
      case 21: return 203;
      case 22: return 204;
      case 23: return 205;
      case 24: return 206;
      case 25: return 207;
      case 26: return 208;
      case 27: return 209;
      case 28: return 210;
      case 29: return 211;
      case 30: return 212;
      // For example, legacy 31 gives 19 and legacy 61 gives 49; each step subtracts 12. The
      // results start just above the identity band's 18, so they overlap neither it nor 201 to
      // 212.
      case 31: return 19;
      case 32: return 20;
      case 33: return 21;
      case 34: return 22;
      case 35: return 23;
      case 36: return 24;
      case 37: return 25;
      case 38: return 26;
      case 39: return 27;
      case 40: return 28;
      case 41: return 29;
      case 42: return 30;
      case 43: return 31;
      case 44: return 32;
      case 45: return 33;
      case 46: return 34;
      case 47: return 35;
      case 48: return 36;
      case 49: return 37;
      case 50: return 38;
      case 51: return 39;
      case 52: return 40;
      case 53: return 41;
      case 54: return 42;
      case 55: return 43;
      case 56: return 44;
      case 57: return 45;
      case 58: return 46;
      case 59: return 47;
      case 60: return 48;
      case 61: return 49;
      // 62, 63 and 64 have no case and fall to the default, so 65 is the only input above 61 with
      // a result of its own.
      case 65: return 50;
      // Because no explicit case produces 5, a caller can test for 5 to detect an unknown legacy
      // code.
      default: return 5;
    }
  }

  // Decode Obfuscated String
  public static char[] toXorChars(String value) {
    // a single-character string gets its character pre-XORed with 'X'
    char[] x = value.toCharArray();
    // Applies key 'X' to the single character. decodeChars then applies its index-0 key 'h' as
    // well, so a one-character entry is XORed with both keys, while longer entries get only the
    // positional keys. toCharArray returns a new array, so changes made here and in decodeChars
    // never alter the String passed in. Empty input gives an empty array, and nothing is changed.
    if (x.length == 1) x[0] ^= 'X';
    return x;
  }

  /**
   * XORs each character in place with a key chosen by its position modulo 5, cycling through 'h',
   * ' ', 'L', 'f' and 'X'. The array is then passed to StringDecoder.decode, and its result is
   * returned. For example, index 7 takes key 'L' because 7 % 5 is 2, and index 9 takes 'X' because
   * 9 % 5 is 4. The argument array is overwritten, so a caller that needs its contents afterwards
   * must pass a copy.
   */
  public static String decodeChars(char[] xtext) {
    char xor = 'X';
    for (int i = 0, len = xtext.length; i < len; i++) {
      // The switch sets the key again on every pass, so each character's key depends only on its
      // index and not on earlier characters.
      switch (i % 5) {
        case 0:
          xor = 'h';
          break;
        case 1:
          xor = ' ';
          break;
        case 2:
          xor = 'L';
          break;
        case 3:
          xor = 'f';
          break;
        default:
          xor = 'X';
          break;
      }
      // XOR is its own inverse, so applying the same positional keys a second time would restore
      // the original characters.
      xtext[i] ^= xor;
    }
    return StringDecoder.decode(xtext);
  }

  // Inverse of codeIdOf: turns a code id back into its language code
  public static final int languageCodeOfCodeId(int codeId) {
    // Starts at 4 because ids 22 and 23 leave the switch without assigning a value, so they keep
    // it. Every other id without a case, including 0 and negatives, reaches the default and
    // becomes 0, so 4 is not a general fallback.
    int languageCode = 4;
    // Reverses codeIdOf for every id it produces, returning the language code but not the sub
    // code. For example, codeIdOf(9, 6) is 30, and 30 maps back to 9 while the 6 is lost; ids 2, 3
    // and 4 also give 9. Callers that need the variant must keep the sub code themselves.
    switch (codeId) {
      case 1:
        languageCode = 7;
        break;
      case 2:
      case 3:
      case 4:
      case 30:
        languageCode = 9;
        break;
      case 5:
      case 9:
        languageCode = 12;
        break;
      case 6:
        languageCode = 6;
        break;
      case 7:
        languageCode = 10;
        break;
      case 8:
        languageCode = 11;
        break;
      case 10:
        languageCode = 15;
        break;
      case 11:
        languageCode = 16;
        break;
      case 12:
        languageCode = 19;
        break;
      case 13:
        languageCode = 20;
        break;
      case 14:
      case 15:
        languageCode = 22;
        break;
      case 16:
        languageCode = 25;
        break;
      case 17:
        languageCode = 29;
        break;
      case 18:
        languageCode = 5;
        break;
      case 19:
        languageCode = 1;
        break;
      // Three ids give 26: 25 and 36 are the two ids codeIdOf picks for language 26, and id 20 is
      // mapped here as well.
      case 20:
      case 25:
      case 36:
        languageCode = 26;
        break;
      case 21:
        languageCode = 2;
        break;
      case 22:
      case 23:
        // keep the initial language code 4
        break;
      case 24:
        languageCode = 18;
        break;
      case 26:
        languageCode = 37;
        break;
      case 27:
        languageCode = 8;
        break;
      case 28:
        languageCode = 13;
        break;
      case 29:
        languageCode = 14;
        break;
      case 31:
        languageCode = 17;
        break;
      case 32:
        languageCode = 38;
        break;
      case 33:
        languageCode = 39;
        break;
      case 34:
        languageCode = 21;
        break;
      case 35:
        languageCode = 24;
        break;
      case 37:
        languageCode = 27;
        break;
      case 38:
        languageCode = 36;
        break;
      case 39:
        languageCode = 30;
        break;
      case 40:
        languageCode = 31;
        break;
      case 41:
        languageCode = 42;
        break;
      case 42:
        languageCode = 54;
        break;
      case 43:
        languageCode = 69;
        break;
      case 44:
        languageCode = 35;
        break;
      case 45:
        languageCode = 3;
        break;
      case 46:
        languageCode = 33;
        break;
      case 47:
        languageCode = 47;
        break;
      case 48:
        languageCode = 70;
        break;
      case 49:
        languageCode = 89;
        break;
      case 50:
        languageCode = 57;
        break;
      // Unknown ids give 0, which codeIdOf also maps to 0, so passing an unknown id through both
      // methods keeps returning 0.
      default:
        languageCode = 0;
        break;
    }
    return languageCode;
  }

  /**
   * Builds the Locale for a language code, with paddingId acting as the sub code for languages 4,
   * 9, 12, 22 and 26; the sub code values are the same as in codeIdOf. Codes 4, 7, 12, 16, 17 and
   * 18 always return Locale constants, and code 9 does so on two of its branches. The other cases
   * construct a new Locale from a language entry between 1045 and 1086 and a country entry.
   * languageCodeOf returns the same code for the constants, for example 7 through Locale.GERMAN,
   * but never the sub code.
   */
  public static Locale localeFor(int code, int paddingId) {
    switch (code) {
      case 1:
        return new Locale(stringTable[1053], stringTable[266]);
      case 2:
        return new Locale(stringTable[1052], stringTable[765]);
      case 3:
        return new Locale(stringTable[1078], stringTable[346]);
      case 4:
        // Sub code 1 gives the traditional constant and any other sub code the simplified one.
        // languageCodeOf maps both back to 4.
        switch (paddingId) {
          case 1:
            return Locale.TRADITIONAL_CHINESE;
          default:
            return Locale.SIMPLIFIED_CHINESE;
        }
      case 5:
        return new Locale(stringTable[1074], stringTable[460]);
      case 6:
        return new Locale(stringTable[1073], stringTable[191]);
      case 7:
        // Locale.GERMAN has no country. languageCodeOf matches it directly, along with
        // Locale.GERMANY and the language string at 1137.
        return Locale.GERMAN;
      case 8:
        return new Locale(stringTable[1079], stringTable[15]);
      case 9:
        // Sub code 1 gives Locale.US, sub codes 3 and 6 share one constructed locale, and every
        // other sub code, including 0, gives Locale.UK. languageCodeOf turns each of these back
        // into 9.
        switch (paddingId) {
          case 1:
            return Locale.US;
          case 3:
          case 6:
            // languageCodeOf does not test language entry 1060. This locale maps back to 9 only
            // because that method checks country entry 598.
            return new Locale(stringTable[1060], stringTable[598]);
          default:
            return Locale.UK;
        }
      case 10:
        // Uses the same country entry 346 as code 3, so only the language entry tells the two
        // locales apart. languageCodeOf distinguishes them by language alone.
        return new Locale(stringTable[1046], stringTable[346]);
      case 11:
        return new Locale(stringTable[1067], stringTable[924]);
      case 12:
        // Sub code 3 gives Locale.CANADA_FRENCH and any other sub code Locale.FRENCH;
        // languageCodeOf lists both constants for 12.
        switch (paddingId) {
          case 3:
            return Locale.CANADA_FRENCH;
          default:
            return Locale.FRENCH;
        }
      case 13:
        return new Locale(stringTable[1056], stringTable[233]);
      case 14:
        return new Locale(stringTable[1050], stringTable[20]);
      case 15:
        return new Locale(stringTable[1072], stringTable[375]);
      case 16:
        return Locale.ITALIAN;
      case 17:
        return Locale.JAPANESE;
      case 18:
        return Locale.KOREAN;
      case 19:
        return new Locale(stringTable[1045], stringTable[147]);
      case 20:
        return new Locale(stringTable[1084], stringTable[637]);
      case 21:
        return new Locale(stringTable[1063], stringTable[1007]);
      case 22:
        // Both branches use language entry 1055 and differ only in the country, 656 for sub code 1
        // and 352 otherwise. languageCodeOf returns 22 for either.
        switch (paddingId) {
          case 1:
            return new Locale(stringTable[1055], stringTable[656]);
          default:
            return new Locale(stringTable[1055], stringTable[352]);
        }
      case 24:
        return new Locale(stringTable[1058], stringTable[16]);
      case 25:
        return new Locale(stringTable[1082], stringTable[46]);
      case 26:
        // Sub codes 2 and 3 use language entry 1062 with country 1038. Every other sub code uses
        // language 1076 with country 1044. languageCodeOf tests both languages for 26.
        switch (paddingId) {
          case 2:
          case 3:
            return new Locale(stringTable[1062], stringTable[1038]);
          default:
            return new Locale(stringTable[1076], stringTable[1044]);
        }
      case 27:
        return new Locale(stringTable[1085], stringTable[655]);
      case 28:
        return new Locale(stringTable[1086], stringTable[512]);
      case 29:
        return new Locale(stringTable[1070], stringTable[123]);
      case 30:
        return new Locale(stringTable[1057], stringTable[1025]);
      case 31:
        return new Locale(stringTable[1081], stringTable[81]);
      case 33:
        return new Locale(stringTable[1047], stringTable[275]);
      case 34:
        return new Locale(stringTable[1051], stringTable[1004]);
      case 35:
        return new Locale(stringTable[1049], stringTable[747]);
      case 36:
        return new Locale(stringTable[1077], stringTable[963]);
      case 37:
        return new Locale(stringTable[1061], stringTable[918]);
      case 38:
        return new Locale(stringTable[1065], stringTable[202]);
      case 39:
        return new Locale(stringTable[1083], stringTable[486]);
      case 42:
        return new Locale(stringTable[1080], stringTable[885]);
      case 43:
        return new Locale(stringTable[1075], stringTable[981]);
      case 47:
        return new Locale(stringTable[1069], stringTable[430]);
      case 54:
        return new Locale(stringTable[1071], stringTable[108]);
      case 55:
        return new Locale(stringTable[1068], stringTable[198]);
      case 57:
        return new Locale(stringTable[1048], stringTable[453]);
      case 67:
        return new Locale(stringTable[1064], stringTable[468]);
      case 69:
        return new Locale(stringTable[1059], stringTable[926]);
      case 70:
        return new Locale(stringTable[1054], stringTable[955]);
      case 89:
        // Uses language entry 1053, the same as code 1, and differs only in the country entry, 368
        // here against 266.
        return new Locale(stringTable[1053], stringTable[368]);
      // Reached by any code without a case, such as 0, -1, 23 or 32. The failure is reported with
      // entry 1066 followed by the code. If reportFailure returns, the caller still gets
      // Locale.UK, the same locale code 9 gives for its default sub code.
      default:
        DebugAssert.reportFailure(stringTable[1066] + code);
        return Locale.UK;
    }
  }
}
