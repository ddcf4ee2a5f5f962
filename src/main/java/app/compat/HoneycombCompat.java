/*
 * Replaces several base-class fallbacks with direct platform calls: finish-on-touch, mutable
 * bitmap decoding and layer types. Tasks run on the shared thread pool executor. Where the base
 * class throws FallbackException for layer types and bitmap mutability, these methods act on the
 * view or options directly.
 */
package app.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

/**
 * Honeycomb implementation of {@link ApiCompat} that uses layer types, mutable bitmap decoding and
 * parallel task execution.
 * 
 */
@TargetApi (Build.VERSION_CODES.HONEYCOMB)
public class HoneycombCompat extends NativeLibraryCompat
{
	@Override
	public void setFinishOnTouch(Activity activity, boolean shouldFinish)
	{
		activity.setFinishOnTouchOutside(shouldFinish);
	}
	
	@Override
	public void setInMutable(BitmapFactory.Options options, boolean shouldChange)
	{
		options.inMutable = shouldChange;
	}
	
	@Override
	@SuppressWarnings ({"unchecked", "rawtypes"})
	public <T> void executeTask(AsyncTask toExecute, T... params)
	{
		// Uses the thread pool executor, so tasks passed here can run in parallel instead of going
		// through the plain execute call used by the base class.
		toExecute.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
	
	@Override
	public void enableHardwareLayer(View view)
	{
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}
	
	@Override
	public void setLayerType(View view, int layerType, Paint paint)
	{
		view.setLayerType(layerType, paint);
	}
	
	@Override
	public int getLayerType(View view)
	{
		return view.getLayerType();
	}
	
	@Override
	public void disableHardwareLayer(View view)
	{
		// Skips the call when the view already has a software layer, so the layer is not set again
		// for no change.
		if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
			view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
