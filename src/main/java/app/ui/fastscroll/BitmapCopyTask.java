/*
 * Makes a mutable copy of a bitmap in the given config and then recycles the source.
 */
package app.ui.fastscroll;

import android.graphics.Bitmap;

import app.async.SafeTask;

public class BitmapCopyTask extends SafeTask {

	public final Bitmap source;

	public final Bitmap.Config config;

	public BitmapCopyTask(Bitmap sourceObj, Bitmap.Config configObj) {
		source=sourceObj;
		config=configObj;
	}
	
	@Override
	public Object call() {
		Bitmap result=source.copy(config, true);
		// The source is recycled once copied, so callers must not draw or read it after this task
		// runs.
		source.recycle();
		return result;
	}
}
