/*
 * Receives the broadcast that PermissionRequest.work waits on after sending the user to the
 * write-settings screen. It then checks Settings.System.canWrite again. If writing is allowed, it
 * completes the request with a null result; if not, it fails the request.
 */
package app.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import common.text.StringDecoder;

public class WriteSettingsReceiver extends BroadcastReceiver {
    
    public static final String action = decode(toChars(""));
    
    public final PermissionRequest request;
    
    public WriteSettingsReceiver(final PermissionRequest request) {
        this.request = request;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (Settings.System.canWrite(request.activity)) {
            request.setResult(null);
        }
        else {
            // The constant action is the only denied name, so the message uses its text after the
            // last '.'.
            request.fail(new PermissionDeniedException(WriteSettingsReceiver.action));
        }
    }
    
    private static String decode(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            array[i] ^= ((0 == i % 5) ? '(':((1 == i % 5) ? 'v':((2 == i % 5) ? ')':((3 == i % 5) ? '`':'d'))));
        }
        return StringDecoder.decode(array);
    }
    
    private static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final int n = 0;
            charArray[n] ^= 'd';
        }
        return charArray;
    }
}
