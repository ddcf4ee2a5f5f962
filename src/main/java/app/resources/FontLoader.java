package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.bridge.AppManager;

import java.io.InputStream;
import java.util.HashMap;

public class FontLoader {

	private static final HashMap<String, Integer> resources = new HashMap<String, Integer>();

	private static String keyOf(String path) {
		return path.replace('/', '\\').toUpperCase();
	}

	public static synchronized void registerResource(String path, int resId, String target) {
		if (path != null)
			resources.put(keyOf(path), resId);
		if (target != null && target.length() > 0)
			d.a.a.f.l.b_2.copy(resId, target);
	}

	public static synchronized int resourceId(String path) {
		if (path == null)
			return 0;
		Integer resId = resources.get(keyOf(path));
		return resId != null ? resId : 0;
	}

	public static InputStream openStream(String path) {
		int resId = resourceId(path);
		if (resId <= 0)
			return null;
		return AppManager.instance.getResources().openRawResource(resId);
	}

	public static int getId(String name) {
		return identifier(name, "id");
	}

	public static int getLayout(String name) {
		return identifier(name, "layout");
	}

	public static Drawable getDrawable(String name) {
		int resId = identifier(name, "drawable");
		return resId != 0 ? AppManager.instance.getResources().getDrawable(resId, null) : null;
	}

	private static int identifier(String name, String type) {
		Context context = AppManager.instance.context;
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
