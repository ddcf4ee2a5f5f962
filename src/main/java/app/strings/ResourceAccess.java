/*
 * Resolves a WDObjet to a typed element through WindowResolver, turning each handled failure into
 * a message built from labels[7] and the caller's index, then returning null. addElements builds
 * on this. Inside a context named by labels[15], it resolves the list as an ElementList, forwards
 * the elements to it, and wraps the int it gets back in a WDEntier4. The labels table is filled by
 * toChars and decodeXor during class initialization, using a single-character mask of 0x34 and a
 * five-value key.
 */
package app.strings;

import app.context.ContextManager;
import app.ui.error.ApplicationException;
import app.ui.error.WdObjectException;
import app.messages.MessageCatalog.MessageFormatter;
import app.widget.BaseComponent;
import app.data.Attribute;
import app.data.AttributeHolder;
import app.data.Control;
import app.ui.tag.layout.ElementList;
import app.ui.fastscroll.WindowResolver;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

public class ResourceAccess
{
  public static final String[] labels = { decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")),
      decodeXor(toChars("")),
      decodeXor(toChars("")), decodeXor(toChars("")) };

  /**
   * index only feeds the error messages and selects nothing. After a handled failure the method
   * falls through and returns null instead of an element.
   */
  public static <T extends BaseComponent> T resolveElement(WDObjet objet, int index, Class<T> clazz)
  {
    try
    {
      return (T) WindowResolver.resolveElement(objet, clazz);
    }
    catch (ApplicationException e)
    {
      WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[7], String.valueOf(index)), e.getMessage() });
    }
    catch (WdObjectException e)
    {
      // Only a WDAttributZR request gets a second chance; every other class goes straight to
      // describeCode(1014).
      if (clazz == WDAttributZR.class)
      {
        // a control may expose its first attribute as the requested item
        AttributeHolder control;
        // A null from checkType skips the lookup and leads to the 1015 message.
        if ((control = objet.checkType(Control.class)) != null)
        {
          Attribute attribute = control.getPremierAttribut();
          // The first attribute is returned only if it is a WDAttributZR. Any other type, or null,
          // falls through to the error.
          if (attribute instanceof WDAttributZR) {
            return (T)attribute;
          }
        }
        WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[7], String.valueOf(index)), e.describeCode(1015) });
      }
      else
      {
        WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[7], String.valueOf(index)), e.describeCode(1014) });
      }
    }
    return null;
  }
  
  /**
   * The method is synchronized on ResourceAccess.class, so concurrent callers add elements one at
   * a time. Index 1 is passed only for use in error messages.
   */
  public static synchronized WDEntier4 addElements(WDObjet list, WDObjet[] elements)
  {
    WDContexte contexte = ContextManager.openContextFlags(labels[15], 4);
    try
    {
      return new WDEntier4(resolveElement(list, 1, ElementList.class).ajouterElement(elements));
    }
    finally
    {
      // This runs even when resolution or ajouterElement throws, so the context opened above is
      // always followed by this call.
      contexte.A();
    }
  }

  public static String decodeXor(char[] paramArrayOfChar)
  {
    int s1 = paramArrayOfChar.length;
    // XOR with a key that repeats every five characters
    for (int s2 = 0; s1 > s2; s2++) {
      int i;
      switch (s2 % 5)
      {
      case 0: 
        i = 124;
        break;
      case 1: 
        i = 59;
        break;
      case 2: 
        i = 84;
        break;
      case 3: 
        i = 38;
        break;
      default: 
        i = 52;
      }
      paramArrayOfChar[s2] = ((char)(paramArrayOfChar[s2] ^ i));
    }
    return StringDecoder.decode(paramArrayOfChar);
  }

  public static char[] toChars(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    // a single character carries one extra mask
    if (arrayOfChar.length == 1)
    {
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ 0x34));
    }
    return arrayOfChar;
  }

}
