/*
 * Set the flags and crash fields, then call build to get a map of report fields. Only fields that
 * have a value are put, so a null cause or thread leaves its entries out. The include flags pick
 * the application, device and memory parts.
 */
package app.errorreport.view;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.bridge.AppManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the report of a crash: the error and its thread, and the parts asked for (device, application, memory).
 */
public class CrashReportBuilder {

	public long timeStamp;
	public boolean includeDevice;
	public boolean includeApplication;
	public boolean includeLogcat;
	public boolean includeMemory;
	public Throwable crashCause;
	public Thread crashThread;

	public ReportFieldMap build() {
		ReportFieldMap map = new ReportFieldMap(new ReportSource());
		// timeStamp is in milliseconds since the epoch and is printed in the device's default time
		// zone.
		map.put(ReportField.TIMESTAMP, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(timeStamp)));
		if (crashCause != null) {
			map.put(ReportField.EXCEPTION, crashCause.getClass().getName());
			if (crashCause.getMessage() != null)
				map.put(ReportField.MESSAGE, crashCause.getMessage());
			StringWriter trace = new StringWriter();
			// printStackTrace writes the whole trace, causes included, into the string.
			crashCause.printStackTrace(new PrintWriter(trace));
			map.put(ReportField.STACK_TRACE, trace.toString());
		}
		if (crashThread != null)
			map.put(ReportField.THREAD, crashThread.getName());
		// Skipped when the application manager does not exist yet, even if the part was asked for.
		if (includeApplication && AppManager.instance != null) {
			map.put(ReportField.PACKAGE_NAME, AppManager.instance.getPackageName());
			PackageInfo info = AppManager.instance.getPackageInfo();
			if (info != null && info.versionName != null)
				map.put(ReportField.VERSION_NAME, info.versionName);
		}
		if (includeDevice) {
			// String.valueOf keeps a null build value from failing; the value is written as the
			// text null.
			map.put(ReportField.BRAND, String.valueOf(Build.BRAND));
			map.put(ReportField.MODEL, String.valueOf(Build.MODEL));
			map.put(ReportField.ANDROID_VERSION, Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
		}
		if (includeMemory) {
			Runtime rt = Runtime.getRuntime();
			// Both sizes are in bytes, taken at the moment build runs.
			map.put(ReportField.TOTAL_MEMORY, String.valueOf(rt.totalMemory()));
			map.put(ReportField.FREE_MEMORY, String.valueOf(rt.freeMemory()));
		}
		return map;
	}
}
