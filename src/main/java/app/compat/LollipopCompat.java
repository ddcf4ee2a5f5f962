package app.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lollipop implementation of {@link ApiCompat} that handles elevation and status bar color
 * 
 */
@TargetApi (Build.VERSION_CODES.LOLLIPOP)
public class LollipopCompat extends KitKatCompat
{
	@Override
	public void clearElevation(Activity activity)
	{
		Window w = activity.getWindow();
		View decor = w != null ? w.getDecorView() : null;
		
		if (decor != null) {
			decor.setElevation(0.0F);
			decor.setZ(0.0F);
			decor.setClipToOutline(false);
		}
	}
	
	@Override
	public void setStatusBarColor(Window window, int statusBarColor)
	{
		if (statusBarColor == -2) {
			// -2 clears the system bar background flag instead of setting a color
			window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		} else {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(statusBarColor);
		}
	}
}
