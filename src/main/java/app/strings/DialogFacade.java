/*
 * Wraps three dialog calls so that each one runs inside a context opened through ContextManager,
 * with a name from contextNames and flag 36. The call on that context in the finally block runs
 * whether or not the dialog throws. showInfo and showWarning pass an empty button array and
 * default 0, and differ only in type code and context name. askYesNo returns the DialogManager
 * result wrapped in a WDEntier4. The context names come from toChars and decodeXor when the class
 * is initialized.
 */
package app.strings;

import app.context.ContextManager;
import app.dialog.DialogManager;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class DialogFacade
{
	/**
	 * The methods here read indexes 1, 7 and 9, so the array must keep at least ten entries or
	 * those lookups throw.
	 */
	public static final String[] contextNames = { decodeXor(toChars("")), decodeXor(toChars("")),
			decodeXor(toChars("")), decodeXor(toChars("")), decodeXor(toChars("")), decodeXor(toChars("")),
			decodeXor(toChars("")), decodeXor(toChars("")), decodeXor(toChars("")), decodeXor(toChars("")), decodeXor(toChars("")) };

  public static void showInfo(String message)
  {
    String[] buttons = new String[0];
    WDContexte contexte = ContextManager.openContextFlags(contextNames[7], 36);
    
	try {
		DialogManager.getInstance().show(1, message, buttons, 0);
	} finally {
		contexte.A();
	}

  }
  
  public static void showWarning(String message)
  {
    String[] buttons = new String[0];
    WDContexte contexte = ContextManager.openContextFlags(contextNames[9], 36);
    
	try {
		DialogManager.getInstance().show(0, message, buttons, 0);
	} finally {
		contexte.A();
	}
  }
  
  public static WDEntier4 askYesNo(String question)
  {
    WDObjet defaultButton = new WDEntier4(1);
    String[] texts = { question };
    WDContexte contexte = ContextManager.openContextFlags(contextNames[1], 36);
    try
    {
      if (defaultButton.isNumerique()) {
        // the first entry is the message, the others are passed on separately
        String message = texts[0];
        String[] buttons;
        // texts holds only the question here, so this test fails and buttons is passed on as null.
        if (texts.length > 1) {
          buttons = new String[texts.length - 1];
          System.arraycopy(texts, 1, buttons, 0, buttons.length);
        } else {
          buttons = null;
        }
        return new WDEntier4(DialogManager.getInstance().show(2, message, buttons, defaultButton.getInt()));
      }
      // In this branch the message comes from defaultButton, the whole texts array is passed as
      // buttons, and the default is 1.
      return new WDEntier4(DialogManager.getInstance().show(2, defaultButton.getString(), texts, 1));
    }
    finally
    {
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
        i = 35;
        break;
      case 1: 
        i = 12;
        break;
      case 2: 
        i = 101;
        break;
      case 3: 
        i = 74;
        break;
      default: 
        i = 7;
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
      arrayOfChar[0] = ((char)(arrayOfChar[0] ^ 0x7));
    }
    return arrayOfChar;
  }

}
