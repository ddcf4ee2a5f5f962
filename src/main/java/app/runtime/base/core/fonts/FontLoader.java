/*
 * Loads fonts from the app's assets and caches them under the lower-cased name plus style.
 * findAsset tries 'fonts/' and then the asset root, each with .ttf, .otf and then no extension,
 * and the first path that opens wins. reload skips the cache lookup and replaces the entry.
 */
package app.runtime.base.core.fonts;

import android.content.res.AssetManager;

import app.bridge.AppManager;
import app.font.AssetFont;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FontLoader {

	private static final String[] FOLDERS = { "fonts/", "" };
	private static final String[] EXTENSIONS = { ".ttf", ".otf", "" };
	private static final HashMap<String, AssetFont> fonts = new HashMap<String, AssetFont>();

	public static synchronized AssetFont loadFont(String name, int style, boolean reload) {
		String key = name.toLowerCase() + '|' + style;
		AssetFont font = reload ? null : fonts.get(key);
		if (font == null) {
			String path = findAsset(AppManager.instance.context.getAssets(), name);
			// A font that is not found is not cached, so each call searches again.
			if (path == null)
				return null;
			font = new AssetFont(name, path, style);
			fonts.put(key, font);
		}
		return font;
	}

	private static String findAsset(AssetManager assets, String name) {
		for (String folder : FOLDERS) {
			for (String ext : EXTENSIONS) {
				String path = folder + name + ext;
				try {
					InputStream in = assets.open(path);
					in.close();
					return path;
				} catch (IOException e) {
				}
			}
		}
		return null;
	}
}
