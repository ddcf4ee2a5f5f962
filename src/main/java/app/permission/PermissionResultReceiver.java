package app.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.async.StringDeque;
import app.async.DeviceUtils;
import app.debug.DebugAssert;
import app.meta.AndroidFeature;

import common.text.StringDecoder;

public class PermissionResultReceiver extends BroadcastReceiver {
    
    public static final String[] STRINGS = {decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
    
    public final PermissionRequest request;
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            StringDeque list = null;
            final String action = intent.getAction();
            if (action.equals(STRINGS[3])) {
                // A result for another request code leaves this receiver registered.
                if (intent.getIntExtra(STRINGS[7], 0) != request.requestCode) {
                    return;
                }
                final String[] permissions = intent.getStringArrayExtra(STRINGS[2]);
                final int[] grants = intent.getIntArrayExtra(STRINGS[6]);
                DebugAssert.assertTrue(grants != null && permissions.length == grants.length, STRINGS[0]);
                for (int i = 0; i < grants.length; ++i) {
                    if (grants[i] == PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }
                    final String permission = permissions[i];
                    if (permission.equals(STRINGS[10]) && !DeviceUtils.isFeatureEnabled(AndroidFeature.PERMISSION_FEATURE) && (PermissionRequester.isPermissionGranted(STRINGS[1]) || PermissionRequester.isPermissionGranted(STRINGS[5]))) {
                        continue;
                    }
                    if (list == null) {
                        list = new StringDeque(1);
                    }
                    list.push(permission);
                }
            }
            else if (action.equals(STRINGS[4])) {
                final String permission = STRINGS[8];
                final boolean granted = PermissionRequester.isPermissionGranted(permission);
                if (!granted) {
                    list = new StringDeque(1);
                    list.push(STRINGS[8]);
                }
            }
            else {
                DebugAssert.failNow(STRINGS[9]);
            }
            if (list != null && list.size() > 0) {
                final String[] denied = new String[list.size()];
                System.arraycopy(list.items, list.start, denied, 0, denied.length);
                PermissionRequest.setFailure(request, new PermissionDeniedException(denied));
            }
        }
        catch (Throwable t) {
            request.activity.unregisterReceiver(this);
            request.finish();
            throw t;
        }
        request.activity.unregisterReceiver(this);
        request.finish();
    }
    
    public PermissionResultReceiver(final PermissionRequest request) {
        this.request = request;
    }
    
    public static String decode(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            array[i] ^= ((0 == i % 5) ? '-':((1 == i % 5) ? '~':((2 == i % 5) ? 'C':((3 == i % 5) ? '7':'\u000b'))));
        }
        return StringDecoder.decode(array);
    }
    
    public static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final int n = 0;
            charArray[n] ^= '\u000b';
        }
        return charArray;
    }
}
