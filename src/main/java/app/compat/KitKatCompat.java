/*
 * Reports the real display size when system UI is included. It uses the current activity's window
 * manager, or falls back to the application context's window service when no activity exists.
 * Without system UI it defers to JellyBeanCompat.
 */
package app.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.WindowManager;

import app.bridge.AppManager;
import app.launch.ActivityContext;
import common.text.StringDecoder;

/**
 * KitKat implementation of {@link ApiCompat} that reports the real display size when system UI is
 * included
 * 
 */
public class KitKatCompat extends JellyBeanMr1Compat
{
	/**
	 * Service name passed to getSystemService, built once in the static block below.
	 */
	public static final String windowServiceName;
	
	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x70;
		}
		for (int i = 0, len = chars.length; i < len; ++i) {
			chars[i] ^= (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 0x70 : 0x7E : 0x35 : 0x3A : 0x3F);
		}
		windowServiceName = StringDecoder.decode(chars);
	}
	
	@Override
	public Point getDisplaySize(boolean includeSystem)
	{
		if (includeSystem) {
			Point result = new Point();
			Activity activity = ActivityContext.getActivity();
			WindowManager manager;
			if (activity != null) {
				manager = activity.getWindowManager();
			} else {
				// Without an activity, the window manager is fetched through the application
				// context.
				manager =
					(WindowManager)AppManager.instance.context.getSystemService(windowServiceName);
			}
			
			// If no window manager is found, the empty point (0, 0) is returned.
			if (manager != null) {
				manager.getDefaultDisplay().getRealSize(result);
			}
			return result;
		} else {
			return super.getDisplaySize(includeSystem);
		}
	}
}
