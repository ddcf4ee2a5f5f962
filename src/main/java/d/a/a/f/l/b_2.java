package d.a.a.f.l;

import android.content.Context;

import app.bridge.AppManager;
import app.debug.DebugAssert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a packaged resource of the project to the path it is declared for ("##FILES##/..." for the application's
 * files folder), when the file is not there yet.
 */
public class b_2 {

	public static final String FILES = "##FILES##";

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
