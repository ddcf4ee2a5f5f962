/*
 * Builds a collection traversal bound to an owning TableauBase, and passes the source, bounds,
 * step and both flags straight to CollectionParcours. init raises an error when the owner's
 * element type differs from the source's type code, and register raises one when the owner is not
 * defined.
 */
package app.tableau;

import app.text.convert.ValueConverter;
import app.parcours.impl.CollectionParcours;
import app.messages.MessageCatalog.MessageFormatter;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class TypedCollectionVariable extends CollectionParcours
{
  /**
   * Decoded once at class load; init formats entry 0 with the owner's element type as its
   * argument, and register formats entry 1 with no arguments.
   */
  public static final String[] messages = {decode(unmask("")),
          decode(unmask(""))};
  public final TableauBase owner;

  public TypedCollectionVariable(TableauBase owner, IWDCollection source, WDObjet start, WDObjet end, WDObjet step, boolean loop, boolean eofTrigger)
  {
    super(source, start, end, step, loop, eofTrigger);
    this.owner = owner;
  }

  // Reverses the position-dependent XOR mask applied to stored strings.
  public static String decode(char[] chars)
  {
    int length = chars.length;
    for (int index = 0; length > index; index++) {
      char ch = chars[index];
      int position = index % 5;
      // The key cycles with index mod 5: positions 0 to 4 use 40, 48, 31, 45 and 122, so index 7
      // (position 2) uses 31; the caller's array is changed in place.
      chars[index] = (char) (ch ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 122 : 45 : 31 : 48 : 40));
    }
    return StringDecoder.decode(chars);
  }

  public static char[] unmask(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      // Only a single-character input is XORed, with 0x7a (the position-4 key); any other length
      // comes back unchanged.
      chars[0] ^= 0x7a;
    }
    return chars;
  }

  @Override
  public void init()
  {
    if (this.owner.getTypeElement() != this.source.getTypeVar())
      WDErreurManager.a(MessageFormatter.format(messages[0], new String[] { ValueConverter.errorMessage(this.owner.getTypeElement()) }));
  }

  @Override
  public void register()
  {
    // Base registration runs before the defined check, so it still happens even when the check
    // then reports an error.
    super.register();
    if (! this.owner.isDefined())
      WDErreurManager.a(MessageFormatter.format(messages[1], new String[0]));
  }
}
