/*
 * Wraps a WDObjet in an exception with an empty message and turns an integer error code into text
 * about that object. describeCode picks one of twenty entries decoded at class load. It fills that
 * entry through MessageCatalog.MessageFormatter with the component name, the type name, a nested
 * entry or ValueConverter's text for the code.
 */
package app.ui.error;

import app.text.convert.ValueConverter;
import app.debug.DebugAssert;
import app.messages.MessageCatalog;
import app.widget.BaseComponent;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;

public class WdObjectException extends AppException {

  /**
   * Entries are reached only by index from describeCode, so reordering them changes which text
   * each code shows.
   */
  public static final String[] MESSAGES = new String[] {
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars("")),
    decode(toXorChars(""))
  };

  public WdObjectException(WDObjet wdObj) {
    super("");
    wdObject = wdObj;
  }

  public WDObjet wdObject = null;


  public String describeCode(int errCode) {
    // The assertion gets the object and entry 12 before the null check; with a null object the
    // method then returns an empty string.
    DebugAssert.assertNull(wdObject, MESSAGES[12]);
    if (wdObject == null) {
      return "";}
    // codes in [1000, 2000) are described through the object's own name when it is a code object
    if ((errCode >= 1000) && (errCode < 2000)) {
      // Every case except 1000 casts the object to BaseComponent, so a code object reaching those
      // cases must be one.
      if (wdObject.isObjetAPCode()) {
        switch (errCode) {
          case 1000 :   return MessageCatalog.MessageFormatter.format(MESSAGES[10], wdObject.getString());
          case 1005 :   return MessageCatalog.MessageFormatter.format(MESSAGES[5], ((BaseComponent)(wdObject)).getName());
          case 1011 :
          case 1019 :
          case 1020 :   return MessageCatalog.MessageFormatter.format(MESSAGES[6],((BaseComponent)(wdObject)).getName(), wdObject.getNomType());
          // Codes 1010, 1012, 1001 and 1007 share entry 9 with the name and a different nested
          // entry each.
          case 1010 :   return MessageCatalog.MessageFormatter.format(MESSAGES[9], ((BaseComponent)(wdObject)).getName(), MessageCatalog.MessageFormatter.format(MESSAGES[8],new String[0]));
          case 1012 :   return MessageCatalog.MessageFormatter.format(MESSAGES[9], ((BaseComponent)(wdObject)).getName(), MessageCatalog.MessageFormatter.format(MESSAGES[7],new String[0]));
          case 1001 :   return MessageCatalog.MessageFormatter.format(MESSAGES[9], ((BaseComponent)(wdObject)).getName(), MessageCatalog.MessageFormatter.format(MESSAGES[13],new String[0]));
          case 1007 :   return MessageCatalog.MessageFormatter.format(MESSAGES[9], ((BaseComponent)(wdObject)).getName(), MessageCatalog.MessageFormatter.format(MESSAGES[14],new String[0]));
          case 1008 :   return MessageCatalog.MessageFormatter.format(MESSAGES[2], ((BaseComponent)(wdObject)).getName());
          case 1014 :   return MessageCatalog.MessageFormatter.format(MESSAGES[15], ((BaseComponent)(wdObject)).getName(), wdObject.getNomType());
          case 1015 :   return MessageCatalog.MessageFormatter.format(MESSAGES[1], ((BaseComponent)(wdObject)).getName(), wdObject.getNomType());
          case 1016 :   return MessageCatalog.MessageFormatter.format(MESSAGES[4], ((BaseComponent)(wdObject)).getName(), wdObject.getNomType());
          case 1017 :   return MessageCatalog.MessageFormatter.format(MESSAGES[11], ((BaseComponent)(wdObject)).getName(), MessageCatalog.MessageFormatter.format(MESSAGES[0],new String[0]));
          case 1018 :   return MessageCatalog.MessageFormatter.format(MESSAGES[16], ((BaseComponent)(wdObject)).getName(), wdObject.getNomType());
          // Code 1004 joins two formatted entries with a newline, the first with the name and the
          // second with the type.
          case 1004 :   return MessageCatalog.MessageFormatter.format(MESSAGES[17], ((BaseComponent)(wdObject)).getName()) + '\n' + MessageCatalog.MessageFormatter.format(MESSAGES[3], wdObject.getNomType());
          // Any other code in range, such as 1003, formats entry 9 with the name and
          // ValueConverter.errorMessage(1003).
          default:      return MessageCatalog.MessageFormatter.format(MESSAGES[9], ((BaseComponent)(wdObject)).getName(), ValueConverter.errorMessage(errCode));
        }
      }
      // An in-range code on an object that is not a code object gets entry 18 with the type name
      // and nested entry 19, whatever the code.
      return MessageCatalog.MessageFormatter.format(MESSAGES[18], wdObject.getNomType(), MessageCatalog.MessageFormatter.format(MESSAGES[19], new String[0]));
    }
    // Codes below 1000 or from 2000 up, such as 2500, get entry 18 with the type name and
    // ValueConverter's text for the code.
    return MessageCatalog.MessageFormatter.format(MESSAGES[18], wdObject.getNomType(), ValueConverter.errorMessage(errCode));
  }

  // XOR-decodes the characters in place with a five-key cycle
  public static String decode(char[] b) {
    int l = b.length;
    for (int i = 0; l > i; i++) {
      int v = i % 5;
      // Keys 77, 104, 12, 52 and 55 apply to indices 0 to 4 in turn.
      b[i] ^= (v != 0) ? (v != 1) ? (v != 2) ? (v != 3) ? 55 : 52 : 12 : 104 : 77;
    }
    return StringDecoder.decode(b);
  }

  public static char[] toXorChars(String v) {
    char[] b = v.toCharArray();
    if (b.length == 1) {
      b[0] = (char)(b[0] ^ '7');
    }
    return b;
  }
}
