/*
 * Traverses a tag field's source collection. On init it checks that the source accepts the field's
 * element class, and otherwise raises an error built from a message template, the source's type
 * name and a converted message.
 */
package app.ui.tag.input;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import app.text.convert.ValueConverter;
import app.messages.MessageCatalog.MessageFormatter;
import app.parcours.impl.CollectionParcours;
import common.text.StringDecoder;

public class TypeCheckValidator extends CollectionParcours {

  public final TagElementType parentField;
  
  /**
   * Template filled with the source's type name and the message that ValueConverter gives for 111.
   */
  public static final String typeCheckMessage;

  static {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int i = 0;
    if (length == 1) {
      chars[0] ^= 0x48;
    }
    int length1 = chars.length;
    for (; length1 > i; i++) {
      char c = chars[i];
      int mod = i % 5;
      chars[i] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 72 : 35 : 60 : 54 : 113));
    }
    typeCheckMessage = StringDecoder.decode(chars);
  }

  public TypeCheckValidator(TagElementType tagItem, IWDCollection source, WDObjet start, WDObjet end, WDObjet step,
      boolean isUnid, boolean isLazy) {
    super(source, start, end, step, isUnid, isLazy);
    parentField = tagItem;
  }

  @Override
  public void init() {
    // Vérification que la source est compatible avec le type des éléments
    if (source.checkType(parentField.getElementClass()) == null) {
      String s = typeCheckMessage;
      String nomType = source.getNomType();
      parentField.getTypeElement();
      s = MessageFormatter.format(
          s,
          new String[] { nomType, ValueConverter.errorMessage(111) });
      WDErreurManager.a(s);
    }
  }

}
