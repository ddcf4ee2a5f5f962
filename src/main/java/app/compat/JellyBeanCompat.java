/*
 * Reads display size from the display itself and forwards scroll checks to the view. When system
 * UI is included, width and height come from two display methods looked up by reflection. On any
 * failure it logs and falls back to the metrics-based size of the base class.
 */
package app.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import app.debug.DebugAssert;
import app.launch.ActivityContext;
import common.text.StringDecoder;

import java.lang.reflect.Method;

/**
 * Implementation of {@link ApiCompat} that reads the display size from the display itself and
 * supports scroll checks.
 * 
 */
public class JellyBeanCompat extends HoneycombCompat
{
	/**
	 * For a key of exactly one character, flips that character with 0x72 before decoding; longer
	 * or empty keys pass through unchanged.
	 */
	public static char[] prepare(String key) {
		char[] result = key.toCharArray();
		if (result.length == 1) {
			result[0] ^= 0x72;
		}
		return result;
	}
	
	/**
	 * XORs each character in place with a key chosen by its index modulo 5, then passes the array
	 * to StringDecoder.
	 */
	public static String decode(char[] chars) {
		final int len = chars.length;
		for (int i = 0; len > i; ++i) {
			chars[i] = (char)(chars[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 0x72 : 0x6E : 0x3A : 0x34 : 0x1B));
		}
		return StringDecoder.decode(chars);
	}
	
	/**
	 * Built once at class load; index 1 and index 0 name the Display methods read for width and
	 * height, and index 2 is the message logged on failure.
	 */
	public static final String[] displayStrings = {
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
	};
	
	/**
	 * Reads the size through reflection when system UI is included, falling back to
	 * {@link ApiCompat#getDisplaySize(boolean)} when that fails.
	 */
	@Override
	public Point getDisplaySize(boolean includeSystem)
	{
		Point result = new Point();
		
		Activity activity = ActivityContext.getActivity();
		// With no current activity, the empty point (0, 0) is returned.
		if (activity != null) {
			Display display = activity.getWindowManager().getDefaultDisplay();
			if (includeSystem) {
				try {
					Method method = Display.class.getMethod(displayStrings[1]);
					result.x = (Integer)method.invoke(display);
					method = Display.class.getMethod(displayStrings[0]);
					result.y = (Integer)method.invoke(display);
				} catch (Exception e) {
					DebugAssert.logError(displayStrings[2], e);
					return super.getDisplaySize(includeSystem);
				}
				
			} else {
				display.getSize(result);
			}
		}
		return result;
	}
	
	/**
	 * Final, so subclasses keep the direct view call.
	 */
	@Override
	public final boolean canScrollVertically(View view, int direction)
	{
		return view.canScrollVertically(direction);
	}
	
	@Override
	public final boolean canScrollHorizontally(View view, int direction)
	{
		return view.canScrollHorizontally(direction);
	}
}
