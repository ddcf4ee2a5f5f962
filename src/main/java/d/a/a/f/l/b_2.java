package d.a.a.f.l;

import android.content.Context;

import app.bridge.AppManager;
import app.debug.DebugAssert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * Registry of the project's resources: each source file of the project is packaged as an Android resource. A
 * resource declared with a target path ("##FILES##/..." for the application's files folder) is copied there when
 * the file is not there yet.
 */
public class b_2 {

	public static final String FILES = "##FILES##";
	public static final HashMap<String, Integer> resources = new HashMap<String, Integer>();

	public static void a(String path, int resId, String target) {
		resources.put(key(path), resId);
		if (target != null && target.length() > 0)
			copy(resId, target);
	}

	public static int resourceId(String path) {
		if (path == null)
			return 0;
		Integer id = resources.get(key(path));
		return id != null ? id : 0;
	}

	public static String key(String path) {
		return name(path).toLowerCase(Locale.ROOT);
	}

	public static String name(String path) {
		int q = path.indexOf('?');
		String p = q >= 0 ? path.substring(0, q) : path;
		int sep = Math.max(p.lastIndexOf('\\'), p.lastIndexOf('/'));
		return sep >= 0 ? p.substring(sep + 1) : p;
	}

	public static void copy(int resId, String target) {
		AppManager app = AppManager.instance;
		if (app == null)
			return;
		Context context = app.context;
		String path = target.startsWith(FILES) ? context.getFilesDir().getPath() + target.substring(FILES.length()) : target;
		File out = new File(path);
		if (out.exists())
			return;
		if (out.getParentFile() != null)
			out.getParentFile().mkdirs();
		try {
			InputStream in = context.getResources().openRawResource(resId);
			OutputStream os = new FileOutputStream(out);
			try {
				byte[] buf = new byte[8192];
				for (int r; (r = in.read(buf)) > 0; )
					os.write(buf, 0, r);
			} finally {
				os.close();
				in.close();
			}
		} catch (IOException e) {
			DebugAssert.logError(target, e);
		}
	}
}
