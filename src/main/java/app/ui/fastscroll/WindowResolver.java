package app.ui.fastscroll;

import app.context.ContextHolder;
import common.text.StringDecoder;

import app.bridge.AppManager;
import app.messages.MessageCatalog.MessageFormatter;
import app.ui.ChampDataBase;
import app.window.OpenableObject;

import app.ui.error.ApplicationException;
import app.ui.error.WdObjectException;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;

public class WindowResolver {
	
	public static final String[] labels = {
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars(""))
	};
	
	public static OpenableObject resolveWindow(final WDObjet nomEn, final boolean reload, final boolean focus) {
		OpenableObject vRepport = (nomEn != null) ? nomEn.checkType(OpenableObject.class) : null;
		
		if (vRepport == null) {
			String errNomEn = (nomEn != null) ? nomEn.getString() : "";
			
			vRepport = errNomEn.equals("") ? ContextHolder.getContexte().getCurrentWindow() : AppManager.instance.getFenetre(errNomEn, reload);
			
			if (null == vRepport) {
				throw rethrow(new ApplicationException(MessageFormatter.format(labels[0], errNomEn)));
			}
		}
		
		if (focus) {
			vRepport.checkOuverture();
		}
		return vRepport;
	}
	
	public static final <T extends ChampDataBase> T resolveElement(WDObjet element, Class<T> type) throws WdObjectException {
		WDObjet wdRepport = element;
		
		if (null == element || element.isChaine()) {
			final String err1Nom = (element != null) ? element.getString() : "";
			
			if (err1Nom.equals("")) {
				wdRepport = ContextHolder.getContexte().getCurrentElement();
				
			} else {
				wdRepport = WDIndirection.get2(err1Nom, 4);
			}
			if (null == wdRepport) {
				throw rethrow(new ApplicationException(MessageFormatter.format(labels[1], err1Nom)));
			}
		}
		
		final T result = wdRepport.checkType(type);
		if (null == result) {
			throw rethrow(new WdObjectException(wdRepport));
		}
		return result;
	}
	
	public static String decrypt(char[] tStr) {
		final int tStrLen = tStr.length;
		for (int i = 0; tStrLen > i; i++) {
			switch (i % 5) {
			case 0:
				tStr[i] ^= 51;
				break;
			case 1:
				tStr[i] ^= 116;
				break;
			case 2:
				tStr[i] ^= 78;
				break;
			case 3:
				tStr[i] ^= 113;
				break;
			default:
				tStr[i] ^= 110;
				break;
			}
		} return StringDecoder.decode(tStr);
	}
	
	public static char[] toChars(String str) {
		final char[] result = str.toCharArray();
		if (result.length == 1) {
			result[0] ^= 110;
		}
		return result;
	}
	
	// Throws the given exception without it having to be declared
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
