/*
 * Picks the text for the current language from one string per language. The language index comes
 * from AppManager when an instance exists, otherwise from the runtime default.
 */
package app.resources;

import app.bridge.AbstractAppRuntime;
import app.bridge.AppManager;

public class ContextHolder {

	public static String getString(String... texts) {
		if (texts == null || texts.length == 0)
			return "";
		AppManager app = AppManager.instance;
		int index = app != null ? app.getCurrentLanguageIndex() : AbstractAppRuntime.currentLanguage;
		// The 1-based index is clamped. With three texts, index 0 gives the first and 5 the third;
		// a null entry gives an empty string.
		if (index < 1)
			index = 1;
		if (index > texts.length)
			index = texts.length;
		String text = texts[index - 1];
		return text == null ? "" : text;
	}
}
