/*
 * Keeps the current language group, which is English until a language is selected, and formats
 * messages by replacing numbered %n markers.
 */
package app.messages;

import app.bridge.AppManager;

public class MessageCatalog {

	public static final int GROUP_FRENCH = 5;
	public static final int GROUP_ENGLISH = 3;

	private static int currentGroup = GROUP_ENGLISH;

	public static int languageGroupOf(int lng) {
		// Codes 5 and 9 map to the French group; any other code maps to English.
		return (lng == 5 || lng == 9) ? GROUP_FRENCH : GROUP_ENGLISH;
	}

	public static synchronized int currentLanguageGroup() {
		return currentGroup;
	}

	public static synchronized void selectLanguage(int lng) {
		currentGroup = languageGroupOf(lng);
	}

	public static void refresh() {
		AppManager app = AppManager.instance;
		if (app != null && app.projetPrincipal != null)
			selectLanguage(app.getLanguage());
	}

	public static class MessageFormatter {

		public static String format(String message, String... args) {
			String text = message == null ? "" : message;
			if (args == null)
				return text;
			// Replaces from the highest number down. With ten arguments, %10 is then replaced
			// before %1 could turn it into the first argument followed by 0. A null argument
			// becomes empty text.
			for (int i = args.length; i > 0; i--) {
				String arg = args[i - 1];
				text = text.replace("%" + i, arg == null ? "" : arg);
			}
			return text;
		}
	}
}
