package app.compat;

import android.content.pm.ApplicationInfo;

import app.bridge.AppManager;

/**
 * Reads the native library directory from the application info.
 * 
 */
public class NativeLibraryCompat extends ExternalCacheCompat
{
	@Override
	public String getNativeLibraryDir()
	{
		ApplicationInfo info = AppManager.instance.context.getApplicationInfo();
		return info != null ? info.nativeLibraryDir : "";
	}
}
