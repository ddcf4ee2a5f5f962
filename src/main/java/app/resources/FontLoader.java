/*
 * Maps file paths to raw resource ids, serves those resources as streams, and looks up Android
 * resources by name and type. registerResource stores each path under a normalized key and, if
 * that name is not taken, also under its bare file name. It can also copy the resource once to a
 * target file. resourceId and openStream look paths up by the same normalized key. The map is
 * static and shared, and its reads and writes are synchronized.
 */
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.bridge.AppManager;
import app.debug.DebugAssert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class FontLoader {

	private static final HashMap<String, Integer> resources = new HashMap<String, Integer>();

	private static String keyOf(String path) {
		// Keys use backslashes and upper case, so 'fonts/a.ttf' and 'FONTS\A.TTF' are the same
		// key.
		return path.replace('/', '\\').toUpperCase();
	}

	public static synchronized void registerResource(String path, int resId, String target) {
		if (path != null) {
			String key = keyOf(path);
			resources.put(key, resId);
			// A key without a backslash is its own bare name. The first path registered with a
			// given file name keeps that name, so later ones are found only by their full path.
			String name = key.substring(key.lastIndexOf('\\') + 1);
			if (!resources.containsKey(name))
				resources.put(name, resId);
		}
		// The copy runs whenever a target is given, even when path is null.
		if (target != null && target.length() > 0)
			copy(resId, target);
	}

	public static synchronized int resourceId(String path) {
		if (path == null)
			return 0;
		Integer resId = resources.get(keyOf(path));
		return resId != null ? resId : 0;
	}

	public static InputStream openStream(String path) {
		int resId = resourceId(path);
		// An unregistered path gives id 0 and so a null stream.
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
		// getIdentifier returns 0 for an unknown name, which gives null here.
		return resId != 0 ? AppManager.instance.getResources().getDrawable(resId, null) : null;
	}

	private static int identifier(String name, String type) {
		Context context = AppManager.instance.context;
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	private static final String FILES = "##FILES##";

	private static void copy(int resId, String target) {
		AppManager app = AppManager.instance;
		if (app == null)
			return;
		Context context = app.context;
		// A target starting with the FILES marker is resolved under the app's files directory, so
		// '##FILES##/x.ttf' becomes the files path plus '/x.ttf'.
		String path = target.startsWith(FILES) ? context.getFilesDir().getPath() + target.substring(FILES.length()) : target;
		File out = new File(path);
		// An existing file is never overwritten, so each target is written at most once.
		if (out.exists())
			return;
		if (out.getParentFile() != null)
			out.getParentFile().mkdirs();
		try {
			InputStream in = context.getResources().openRawResource(resId);
			OutputStream os = new FileOutputStream(out);
			try {
				byte[] buf = new byte[8192];
				// Copies in 8 KB blocks until read returns 0 or -1.
				for (int r; (r = in.read(buf)) > 0; )
					os.write(buf, 0, r);
			} finally {
				os.close();
				in.close();
			}
		} catch (IOException e) {
			// A failed copy is logged rather than thrown, and registration still stands.
			DebugAssert.logError(target, e);
		}
	}
}
