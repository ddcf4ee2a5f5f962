package app.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import common.text.StringDecoder;

import app.context.ContextHolder;

import app.types.AbstractContainer;
import app.async.AsyncOperation;

import app.debug.DebugAssert;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.List;

public class PermissionRequest extends AsyncOperation<Void> {
    public static final String[] STRINGS = {decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public static void setFailure(final PermissionRequest permissionRequest, final Exception failure) {
        permissionRequest.m_error = failure;
    }

    @Override
    public void cancel() {
        m_cancelled = true;
        final boolean shouldNotify = this.m_reportErrors;
        List<String> list = null;
        WDCallback callback;
        if (shouldNotify) {
            DebugAssert.assertFalse(shouldNotify, AsyncOperation.keys[1]);
            callback = this.m_callback;
        }
        else {
            callback = null;
        }
        if (callback != null) {
            if (this.m_error != null) {
                final Exception failure = this.m_error;
                DebugAssert.assertInstanceOf(failure, PermissionDeniedException.class, STRINGS[9]);
                if (failure instanceof PermissionDeniedException) {
                    list = ((PermissionDeniedException)failure).names;
                }
                WDErreurManager.a(ContextHolder.getContexte(), failure.getMessage());
            }
            AbstractContainer result;
            if (this.permissions.length == 1) {
                result = new WDPermission(this.permissions[0], list == null || !list.contains(this.permissions[0]));
            }
            else {
                final WDTableauSimple wdTableauSimple = new WDTableauSimple(1, new int[] { 0 }, 0, new PermissionAllocator(), true);
                result = wdTableauSimple;
                for (final String permission : this.permissions) {
                    wdTableauSimple.a(new WDPermission(permission, list == null || !list.contains(permission)), 1);
                }
            }
            callback.execute(new WDObjet[] { result });
        }
    }
    
    public PermissionRequest(final String[] permissions, final Activity activity, final int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }
    
    public static String decode(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            array[i] ^= ((0 == i % 5) ? '\u0017':((1 == i % 5) ? '6':((2 == i % 5) ? 'K':((3 == i % 5) ? '\u000e':'F'))));
        }
        return StringDecoder.decode(array);
    }
    
    public static char[] toChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final int n = 0;
            charArray[n] ^= 'F';
        }
        return charArray;
    }
    
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void work() {
        if (this.permissions.length == 1 && this.permissions[0].equals(PermissionRequest.STRINGS[3])) {
            if (!Settings.System.canWrite(this.activity)) {
                this.registerAppReceiver(new WriteSettingsReceiver(this), new IntentFilter(PermissionRequest.STRINGS[8]));
                final Intent intent = new Intent(PermissionRequest.STRINGS[1]);
                intent.setData(Uri.parse(PermissionRequest.STRINGS[6] + this.activity.getPackageName()));
                this.activity.startActivityForResult(intent, 4110);
            }
            else {
                this.setResult(null);
            }
        }
        else {
            final PermissionResultReceiver receiver = new PermissionResultReceiver(this);
            if (this.permissions.length == 1 && this.permissions[0].equals(PermissionRequest.STRINGS[5])) {
                final Intent intent = new Intent(PermissionRequest.STRINGS[7]);
                intent.setData(Uri.fromParts(PermissionRequest.STRINGS[2], this.activity.getPackageName(), null));
                this.activity.startActivityForResult(intent, 4112);
                this.registerAppReceiver(receiver, new IntentFilter(PermissionRequest.STRINGS[0]));
            }
            else {
                androidx.core.app.ActivityCompat.requestPermissions(this.activity, this.permissions, this.requestCode);
                this.registerAppReceiver(receiver, new IntentFilter(PermissionRequest.STRINGS[4]));
            }
        }
    }

    private Intent registerAppReceiver(final BroadcastReceiver receiver, final IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return this.activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return this.activity.registerReceiver(receiver, filter);
    }
}
