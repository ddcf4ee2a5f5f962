/*
 * Provides a non-assignable variable that wraps another ParcoursFactory held in delegate. Every
 * traversal it creates is a FilteredParcours that keeps only elements for which the subclass's
 * accepts returns true, mapped through extractValue. getSource forwards to delegate, so delegate
 * must be set before traversing, and release clears it. Member lookup and setValeur report errors,
 * and the variable returns itself as its value.
 */
package parcours;

import app.types.AbstractContainer;
import app.parcours.ParcoursFactory;
import app.messages.MessageCatalog.MessageFormatter;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class AbstractParcoursVariable extends AbstractContainer
  implements ParcoursFactory
{
  public static final String[] messages = {decode(unmask("")), decode(unmask("")),
          decode(unmask("")), decode(unmask(""))};
  public ParcoursFactory delegate;

  // Reverses the position-dependent XOR mask applied to stored strings.
  public static String decode(char[] chars)
  {
    int length = chars.length;
    for (int index = 0; length > index; index++) {
      char ch = chars[index];
      int position = index % 5;
      // Keys by index mod 5 are 76, 12, 14, 16 and 38 for positions 0 to 4, so index 3 is XORed
      // with 16; the array is rewritten in place.
      chars[index] = (char) (ch ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 38 : 16 : 14 : 12 : 76));
    }
    return StringDecoder.decode(chars);
  }

  public static char[] unmask(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      // 0x26 equals the position-4 key; inputs of any other length are returned untouched.
      chars[0] ^= 0x26;
    }
    return chars;
  }

  @Override
  public WDObjet getSource()
  {
    return this.delegate.getSource();
  }

  @Override
  public IWDParcours createParcours(WDObjet startValue, WDObjet endValue, WDObjet stepValue, WDObjet filterValue, boolean reverse, boolean inclusive)
  {
    // The FilteredParcours constructor immediately asks delegate for the underlying traversal,
    // passing the same six arguments on.
    return new FilteredParcours(this, startValue, endValue, stepValue, filterValue, reverse, inclusive);
  }

  public abstract boolean accepts(WDObjet candidate);

  /**
   * By default an accepted element is exposed as it is; subclasses can override this to expose a
   * derived value instead.
   */
  public WDObjet extractValue(WDObjet valueCandidate)
  {
    return valueCandidate;
  }

  @Override
  public WDObjet getElement(String memberName)
  {
    return getElement(memberName, true);
  }

  @Override
  public WDObjet getElement(String memberName, boolean throwExceptionOnError)
  {
    // Reports the error whatever throwExceptionOnError says, formatting messages[1] with
    // messages[0] and the type name, then yields null.
    WDErreurManager.a(MessageFormatter.format(messages[1], messages[0], getNomType()));

    return null;
  }

  @Override
  public String getNomType()
  {
    return MessageFormatter.format(messages[2], new String[0]);
  }

  @Override
  public int getTypeVar()
  {
    return 158;
  }

  @Override
  public WDObjet getValeur()
  {
    return this;
  }

  @Override
  public boolean isEvaluable()
  {
    return false;
  }

  @Override
  public void razVariable()
  {
  }

  @Override
  public void release()
  {
    this.delegate = null;
  }

  @Override
  public void setValeur(WDObjet value)
  {
    WDErreurManager.a(MessageFormatter.format(messages[3], new String[0]));
    // Throwing null raises a NullPointerException, so this method never returns normally, even if
    // the error call does.
    throw null;
  }
}
