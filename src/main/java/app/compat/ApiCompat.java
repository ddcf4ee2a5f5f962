package app.compat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import app.bridge.AppManager;
import app.debug.DebugAssert;
import app.async.DeviceUtils;
import app.meta.AndroidFeature;
import app.ui.error.FallbackException;
import app.launch.ActivityContext;
import common.text.StringDecoder;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Helper class that provides support for both old and new Android API, where newer features are
 * utilized directly and older ones are mitigated
 * 
 */
public class ApiCompat
{
	public static ApiCompat instance = null;
	
	/**
	 * Returns the implementation matching the SDK level of the device, created on first use.
	 */
	public static final ApiCompat getInstance()
	{
		if (instance == null) {
			int sdk = DeviceUtils.getSdkInt();
			
			if (sdk >= AndroidFeature.LOLLIPOP_MR1.sdkLevel) {
				instance = new LollipopMr1Compat();
			} else if (sdk >= AndroidFeature.LOLLIPOP.sdkLevel) {
				instance = new LollipopCompat();
			} else if (sdk >= AndroidFeature.KITKAT.sdkLevel) {
				instance = new KitKatCompat();
			} else if (sdk >= AndroidFeature.JELLY_BEAN_MR1.sdkLevel) {
				instance = new JellyBeanMr1Compat();
			} else if (sdk >= AndroidFeature.JELLY_BEAN.sdkLevel) {
				instance = new JellyBeanCompat();
			} else if (sdk >= AndroidFeature.HONEYCOMB.sdkLevel) {
				instance = new HoneycombCompat();
			} else if (sdk >= AndroidFeature.ICE_CREAM_SANDWICH.sdkLevel) {
				instance = new NativeLibraryCompat();
			} else if (sdk >= AndroidFeature.FROYO.sdkLevel) {
				instance = new ExternalCacheCompat();
			} else if (sdk >= AndroidFeature.ECLAIR.sdkLevel) {
				instance = new ServiceForegroundCompat();
			} else {
				instance = new ApiCompat();
			}
		}
		return instance;
	}
	
	public static char[] prepare(String key) {
		char[] result = key.toCharArray();
		if (result.length == 1) {
			result[0] ^= 0x8;
		}
		return result;
	}
	
	public static String decode(char[] chars) {
		final int len = chars.length;
		for (int i = 0; len > i; ++i) {
			chars[i] = (char)(chars[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 0x8 : 0x6F : 0x38 : 0x5A : 0xE));
		}
		return StringDecoder.decode(chars);
	}
	
	public static final String[] lookupStrings = {
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
	};
	
	/**
	 * Returns the display size of the current activity, or an empty point when there is no
	 * activity.
	 * 
	 * @param includeSystem Boolean value specifying, if system UI elements should be included in the
	 *            displayable area.
	 */
	public Point getDisplaySize(boolean includeSystem)
	{
		Point result = new Point();
		
		Activity activity = ActivityContext.getActivity();
		if (activity != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			
			Display display = activity.getWindowManager().getDefaultDisplay();
			display.getMetrics(metrics);
			
			result.x = metrics.widthPixels;
			result.y = metrics.heightPixels;
		}
		return result;
	}
	
	/**
	 * Takes the service out of the foreground through reflection and cancels the notification
	 * with the given id.
	 * 
	 * @param service {@link Service} object to stop the foreground running flag of.
	 * @param notificationId ID of the notification to remove.
	 */
	public void stopForeground(Service service, int notificationId)
	{
		try {
			Method method = Service.class.getMethod(lookupStrings[5], new Class[] {boolean.class});
			method.invoke(service, new Object[] {false});
		} catch (Exception e) {
			DebugAssert.logError(lookupStrings[4], e);
			return;
		}
		
		NotificationManager notificationManager =
			(NotificationManager)AppManager.instance.getSystemServiceByName(lookupStrings[3]);
		if (notificationManager != null) {
			try {
				notificationManager.cancel(notificationId);
			} catch (Exception e) {
				throw e;
			}
		}
	}
	
	/**
	 * Puts the service into the foreground through reflection and shows the given notification.
	 * 
	 * @param service {@link Service} object to put into the foreground.
	 * @param notificationId ID of the notification to show.
	 * @param notification {@link Notification} to bind to Android system.
	 */
	public void startForeground(Service service, int notificationId, Notification notification)
	{
		try {
			Method method = Service.class.getMethod(lookupStrings[5], new Class[] {boolean.class});
			method.invoke(service, new Object[] {true});
		} catch (Exception e) {
			DebugAssert.logError(lookupStrings[4], e);
			return;
		}
		
		NotificationManager notificationManager =
			(NotificationManager)AppManager.instance.getSystemServiceByName(lookupStrings[3]);
		if (notificationManager != null) {
			// Keep the notification from being cleared by the user
			try {
				notification.flags |= Notification.FLAG_NO_CLEAR;
				notificationManager.notify(notificationId, notification);
			} catch (Exception e) {
				throw e;
			}
		}
	}
	
	/**
	 * Returns the number of pointers of the event; this version always reports one.
	 */
	public int getPointerCount(MotionEvent event)
	{
		return 1;
	}
	
	/**
	 * Returns the external cache directory, or <code>null</code> where it is not supported.
	 */
	public File getExternalCacheDir(Context context)
	{
		return null;
	}
	
	/**
	 * @return returns the directory, where all app specific native libraries are stored
	 * @throws FallbackException if this is not supported on the device
	 */
	public String getNativeLibraryDir() throws FallbackException
	{
		throw new FallbackException(AndroidFeature.ICE_CREAM_SANDWICH);
	}
	
	/**
	 * Removes the elevation of the activity's decor view; does nothing here.
	 * 
	 * @param activity Activity to clear the elevation from
	 */
	public void clearElevation(Activity activity)
	{}
	
	/**
	 * Sets whether the {@link Activity} finishes on a touch outside of it; does nothing here.
	 * 
	 * @param activity Activity to change the behavior of
	 * @param shouldFinish Should the activity be finished on touch outside?
	 */
	public void setFinishOnTouch(Activity activity, boolean shouldFinish)
	{}
	
	/**
	 * Sets whether decoded bitmaps are mutable; throws {@link FallbackException} here.
	 * 
	 * @param options Options to change
	 * @param shouldChange The value to set
	 */
	public void setInMutable(BitmapFactory.Options options, boolean shouldChange)
	{
		throw sneakyThrow(new FallbackException(AndroidFeature.HONEYCOMB));
	}
	
	/**
	 * Executes the task with the given parameters.
	 * 
	 * @param <T> Type of the parameter required to run
	 * @param toExecute Task to execute
	 * @param params Params to give to the task
	 */
	@SuppressWarnings ({"rawtypes", "unchecked"})
	public <T> void executeTask(AsyncTask toExecute, T... params)
	{
		toExecute.execute(params);
	}
	
	/**
	 * Switches the view to a hardware layer where supported; does nothing here.
	 */
	public void enableHardwareLayer(View view)
	{}
	
	/**
	 * Sets the layer type of the view; throws {@link FallbackException} here.
	 * 
	 * @param layerType Parameter identifying the type of layer
	 * @param paint Paint used when composing the layer
	 */
	public void setLayerType(View view, int layerType, Paint paint) throws FallbackException
	{
		throw new FallbackException(AndroidFeature.HONEYCOMB);
	}
	
	/**
	 * Sets the status bar color of the window; does nothing here.
	 */
	public void setStatusBarColor(Window window, int statusBarColor)
	{}
	
	/**
	 * Returns whether the view can scroll vertically; always <code>false</code> here.
	 */
	public boolean canScrollVertically(View view, int direction)
	{
		return false;
	}
	
	/**
	 * Returns the layer type of the view; throws {@link FallbackException} here.
	 * 
	 * @param view View to get the layer type from
	 */
	public int getLayerType(View view)
	{
		throw sneakyThrow(new FallbackException(AndroidFeature.HONEYCOMB));
	}
	
	/**
	 * Returns whether the view can scroll horizontally; always <code>false</code> here.
	 */
	public boolean canScrollHorizontally(View view, int direction)
	{
		return false;
	}
	
	/**
	 * Switches the view to a software layer where supported; does nothing here.
	 */
	public void disableHardwareLayer(View view)
	{}
	
	// Throws a checked exception without declaring it
	@SuppressWarnings ("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
