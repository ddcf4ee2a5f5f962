/*
 * Reads the external cache directory from the given context, where the base class returns null.
 */
package app.compat;

import android.content.Context;

import java.io.File;

public class ExternalCacheCompat extends ServiceForegroundCompat
{
	@Override
	public File getExternalCacheDir(Context context)
	{
		return context.getExternalCacheDir();
	}
}
