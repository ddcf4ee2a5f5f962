package app.strings;

import app.context.ContextManager;
import app.ui.error.ApplicationException;
import app.ui.error.WdObjectException;
import app.messages.MessageCatalog.MessageFormatter;
import app.widget.Component2;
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

  public static <T extends Component2> T retrieveDialogByIndex(WDObjet paramWDObjet, int paramInt, Class<T> paramClass)
  {
    try
    {
      return (T) WindowResolver.resolveElement(paramWDObjet, paramClass);
    }
    catch (ApplicationException localUIApplicationException)
    {
      WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[7], String.valueOf(paramInt)), localUIApplicationException.getMessage() });
    }
    catch (WdObjectException localWdObjectException)
    {
      if (paramClass == WDAttributZR.class)
      {
        // a control may expose its first attribute as the requested item
        AttributeHolder localControl;
        if ((localControl = (Control)paramWDObjet.checkType(Control.class)) != null)
        {
          Attribute localAttribute = localControl.getPremierAttribut();
          if (localAttribute instanceof WDAttributZR) {
            return (T)localAttribute;
          }
        }
        WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[7], String.valueOf(paramInt)), localWdObjectException.describeCode(1015) });
      }
      else
      {
        WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[7], String.valueOf(paramInt)), localWdObjectException.describeCode(1014) });
      }
    }
    return null;
  }
  
  public static synchronized WDEntier4 addElements(WDObjet paramWDObjet, WDObjet[] paramArrayOfWDObjet)
  {
    WDContexte localWDContexte = ContextManager.openContextFlags(labels[15], 4);
    try
    {
      ElementList localElementList = retrieveDialogByIndex(paramWDObjet, 1, ElementList.class);
      return new WDEntier4(localElementList.ajouterElement(paramArrayOfWDObjet));
    }
    finally
    {
      localWDContexte.A();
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
