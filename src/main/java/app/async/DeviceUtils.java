/*
 * Static helpers that read device facts (SDK level, memory, model, keyboard, screen size, storage
 * directory) and perform small device actions: vibrating, logging and checking Play services
 * availability. Most values they hand to the platform come by index from the string table built at
 * class load. SDK-dependent paths go through isFeatureEnabled, which compares an AndroidFeature's
 * minSdk with getSdkInt. Methods that call throwing APIs pass every Throwable on undeclared
 * through sneakyThrow.
 */
package app.async;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import app.bridge.AppManager;
import app.bridge.AppMode;
import app.ui.error.AppException;
import app.debug.DebugAssert;
import app.dialog.DialogManager;
import app.meta.AndroidFeature;
import app.permission.PermissionDeniedException;
import app.permission.PermissionRequester;
import app.ui.error.CodedException;
import app.ui.fastscroll.DensityUnits;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import common.text.StringDecoder;

public class DeviceUtils {
    /**
     * Filled once at class initialisation, each entry going through prepareChars and then decode.
     * Methods read it by fixed index, so reordering entries changes what each method receives.
     */
    public static final String[] strings = {decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")),
            decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")),
            decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")),
            decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars(""))};

    /**
     * Returns silently when GooglePlayServicesUtil reports SUCCESS for the app context. It also
     * returns when the status is user-recoverable and the user confirms the dialog that shows it.
     * Every other outcome ends in an exception: a CodedException from the dialog is passed on as
     * is, otherwise a new one carries the error string and the status code.
     */
    public static final void checkPlayServices() {
        try {
            CodedException rethrown;
            AppManager appManager = AppManager.instance;
            int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(appManager.context);
            if (status != ConnectionResult.SUCCESS) {
                String message = GooglePlayServicesUtil.getErrorString(status);
                if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                    boolean confirmed;
                    try {
                        confirmed = DialogManager.getInstance().confirm(status, message);
                    } catch (CodedException e) {
                        try {
                            throw e;
                        } catch (CodedException e2) {
                            rethrown = e2;
                            throw rethrown;
                        }
                    }
                    if (confirmed) {
                        return;
                    }
                }
                throw new CodedException(message, status);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When AndroidFeature.MEMORY_INFO is enabled, totalMem gives the answer; it is an API 16
     * field, which the TargetApi(16) annotation covers. Otherwise the first line of the file named
     * by strings[38] is split with the pattern in strings[40].
     */
    @TargetApi(16)
    public static final long getTotalMemory() {
        if (isFeatureEnabled(AndroidFeature.MEMORY_INFO)) {
            ActivityManager activityManager = (ActivityManager) AppManager.instance.getSystemServiceByName(strings[39]);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem;
        }
        String path = strings[38];
        long totalMemory = 0L;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(path), 8192);
            String line = bufferedReader.readLine();
            String[] parts = line.split(strings[40]);
            for (String part : parts) {
                Log.i(line, part + "\t");
            }
            // The second field is taken as a count of 1024-byte units, so a field of 2048 yields
            // 2097152. An empty file, a line with fewer than two fields or a non-numeric field
            // throws an unchecked exception that the IOException catch does not handle.
            totalMemory = Integer.valueOf(parts[1]).intValue() * 1024;
            bufferedReader.close();
            return totalMemory;
        } catch (IOException unused) {
            // Returns what was computed so far: 0 if opening or reading failed, or the parsed size
            // if only the close threw.
            return totalMemory;
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
    }

    public static final void logError(String message) {
        log(message, Log.ERROR, true);
    }

    /**
     * Compares Build.MODEL with a table entry, and for three kinds also Build.BRAND; two of those
     * kinds share strings[24]. KURVE compares BRAND, PRODUCT and DEVICE joined with no separator.
     * Kinds without a case give false.
     */
    public static final boolean isDeviceKind(DeviceKind deviceKind) {
        switch (deviceKind) {
            case SAMSUNG_GALAXY_A10:
                return (Build.MODEL.equals(strings[23]) && Build.BRAND.equals(strings[24])) ? true : false;
            case NOKIA_XL:
                return (Build.MODEL.equals(strings[22]) && Build.BRAND.equals(strings[27])) ? true : false;
            case SAMSUNG_GALAXY_J6:
                return (Build.MODEL.equals(strings[25]) && Build.BRAND.equals(strings[24])) ? true : false;
            case SAMSUNG_TAB4:
                return Build.MODEL.equals(strings[26]);
            case SAMSUNG_TAB2:
                return Build.MODEL.equals(strings[29]);
            case SAMSUNG_TAB3:
                return Build.MODEL.equals(strings[30]);
            case KURVE:
                return (Build.BRAND + "" + Build.PRODUCT + "" + Build.DEVICE).equals(strings[28]);
            default:
                return false;
        }
    }

    /**
     * For example, a feature with minSdk 16 is enabled on SDK 21 and disabled on SDK 15.
     */
    public static final boolean isFeatureEnabled(AndroidFeature androidFeature) {
        return isSdkAtLeast(androidFeature.minSdk);
    }

    /**
     * Class.forName also initialises the class named by strings[42] when it is found, so its
     * static initialisers run on the first call.
     */
    public static final boolean isClassAvailable() {
        try {
            Class.forName(strings[42]);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Only on SDK levels where AndroidFeature.EXTERNAL_STORAGE is enabled are the two permissions
     * in strings[31] and strings[32] requested first. A denial becomes app.fileio.CodedException
     * with code 101794 and the denial message, and no directory is returned.
     */
    public static final File getExternalStorageDir() throws app.fileio.CodedException {
        try {
            if (isFeatureEnabled(AndroidFeature.EXTERNAL_STORAGE)) {
                try {
                    PermissionRequester.requestPermissions(strings[31], strings[32]);
                } catch (PermissionDeniedException e) {
                    throw new app.fileio.CodedException(101794, e.getMessage());
                }
            }
            return Environment.getExternalStorageDirectory();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static final String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Consecutive SDK levels can share an entry: 5 to 7 give strings[8] and 16 to 18 give
     * strings[16]. Any level below 3 or above 30 falls to strings[0].
     */
    public static final String getVersionName() {
        switch (getSdkInt()) {
            case 3:
                return strings[3];
            case 4:
                return strings[6];
            case 5:
                return strings[8];
            case 6:
                return strings[8];
            case 7:
                return strings[8];
            case 8:
                return strings[2];
            case 9:
                return strings[12];
            case 10:
                return strings[12];
            case 11:
                return strings[15];
            case 12:
                return strings[15];
            case 13:
                return strings[15];
            case 14:
                return strings[11];
            case 15:
                return strings[11];
            case 16:
                return strings[16];
            case 17:
                return strings[16];
            case 18:
                return strings[16];
            case 19:
                return strings[1];
            case 20:
                return strings[1];
            case 21:
                return strings[14];
            case 22:
                return strings[14];
            case 23:
                return strings[9];
            case 24:
                return strings[13];
            case 25:
                return strings[13];
            case 26:
                return strings[10];
            case 27:
                return strings[10];
            case 28:
                return strings[7];
            case 29:
                return strings[5];
            case 30:
                return strings[4];
            default:
                return strings[0];
        }
    }

    public static final boolean isSdkAtLeast(int sdkInt) {
        return getSdkInt() >= sdkInt;
    }

    /**
     * Only a QWERTY hardware keyboard counts; a 12-key keypad, no keyboard or an undefined value
     * gives false.
     */
    public static boolean isHardwareKeyboard() {
        if (AppManager.instance.getResources().getConfiguration().keyboard == Configuration.KEYBOARD_QWERTY) {
            return true;
        }
        return false;
    }

    /**
     * The cut-off is inclusive: a diagonal of 6.9 gives false and 7.0 gives true.
     */
    public static final boolean isTabletScreen() {
        return DensityUnits.getScreenDiagonal() >= 7.0d;
    }

    public static final boolean isDisabled() {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static AppMode getPlatform() {
        return AppMode.DEFAULT;
    }

    /**
     * The tag is the app label, passed through StringDecoder.joinChar with a non-breaking space
     * when markLabel is set. The priority picks the matching Log call, from VERBOSE to ASSERT.
     */
    public static void log(String message, int priority, boolean markLabel) {
        String label = AppManager.instance.getAppLabel();
        if (markLabel) {
            label = StringDecoder.joinChar(label, '\u00a0');
        }
        // A null message is logged as an empty one, so no Log call receives null.
        if (message == null) {
            message = "";
        }
        switch (priority) {
            case Log.VERBOSE:
                Log.v(label, message);
                break;
            case Log.DEBUG:
                Log.d(label, message);
                break;
            case Log.INFO:
                Log.i(label, message);
                break;
            case Log.WARN:
                Log.w(label, message);
                break;
            case Log.ERROR:
                Log.e(label, message);
                break;
            case Log.ASSERT:
                Log.println(Log.ASSERT, label, message);
                break;
            default:
                // an unknown priority is reported, then logged as verbose
                DebugAssert.reportFailure(strings[33]);
                Log.v(label, message);
                break;
        }
    }

    /**
     * Does nothing unless the permission in strings[20] is granted and the service from
     * strings[19] is non-null. The one-element pattern goes to vibrate(long) as a single pulse of
     * durationMillis milliseconds.
     */
    public static final void vibrate(int durationMillis) {
        AppManager appManager = AppManager.instance;
        long[] pattern = {(long) durationMillis};
        if (appManager.context.checkCallingOrSelfPermission(strings[20]) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) appManager.getSystemServiceByName(strings[19]);
            if (vibrator != null) {
                if (pattern.length == 1) {
                    vibrator.vibrate(pattern[0]);
                } else {
                    vibrator.vibrate(pattern, -1);
                }
            }
        }
    }

    /**
     * Returns a new char array of the string; only a one-character input is altered, with its char
     * XORed with 13.
     */
    public static char[] prepareChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 13);
        }
        return charArray;
    }

    /**
     * Changes the given array in place. Each char is XORed with a key picked by its position
     * modulo 5: 124, 13, 100, 58 and 13 for remainders 0 to 4, so position 7 uses 100. The array
     * then goes to StringDecoder.decode.
     */
    public static String decode(char[] cArr) {
        int i = 0;
        while (cArr.length > i) {
            int i2 = i % 5;
            cArr[i] = (char) (cArr[i] ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 13 : 58 : 100 : 13 : 124));
            i = i + 1;
        }
        return StringDecoder.decode(cArr);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so that the path visibly ends.
        throw (T) thrown;
    }
}
