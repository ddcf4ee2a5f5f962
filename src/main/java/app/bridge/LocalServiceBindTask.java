/*
 * Binds the application context to a local service as an asynchronous operation. The service class
 * is WDServiceLocal unless the manager reports restricted mode; in that case the class is loaded
 * by the name in strings[0], and a failed lookup is logged and ends the operation. The bind passes
 * a LocalServiceConnection wrapping this task, with BIND_AUTO_CREATE. If bindService returns false
 * the operation finishes at once; otherwise it is not finished here.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;

import app.async.AsyncOperation;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.service.WDServiceLocal;

public class LocalServiceBindTask extends AsyncOperation {
    public final AppManager manager;

    /**
     * Filled at class load: index 0 is a class name and index 1 a log message.
     */
    public static final String[] strings = { decodeChars(toChars("")),
            decodeChars(toChars("")) };

    @Override
    public void work() {
        AppManager appManager = AppManager.instance;
        Context context = appManager.context;
        Class serviceClass = WDServiceLocal.class;
        if (appManager.isRestricted()) {
            try {
                serviceClass = Class.forName(strings[0]);
            }
            catch (ClassNotFoundException e) {
                app.debug.DebugAssert.logError(strings[1], e);
                finish();
                return;
            }
        }
        if (!context.bindService(new Intent(context, serviceClass), new LocalServiceConnection(this), Context.BIND_AUTO_CREATE)) {
            finish();
        }
    }

    public LocalServiceBindTask(AppManager manager) {
        this.manager = manager;
    }

    /**
     * Uses the same five-position XOR cycle as the other decoders, with its own keys. For example,
     * index 7 takes the case 2 key because 7 % 5 == 2.
     */
    public static String decodeChars(char[] chars) {
        int i = 0;

        for (int length = chars.length; length > i; i++) {
            char c = chars[i];

            switch (i % 5) {
                case 0:
                    c = (char)(0x51 ^ c);
                    break;

                case 1:
                    c = (char)(0x25 ^ c);
                    break;

                case 2:
                    c = (char)(0x2F ^ c);
                    break;

                case 3:
                    c = (char)(0x58 ^ c);
                    break;

                default:
                    c = (char)(0x3B ^ c);
            }

            chars[i] = c;
        }

        return StringDecoder.decode(chars);
    }

    /**
     * A single-char input gets one extra XOR with 59 before decodeChars runs; longer strings pass
     * through as they are.
     */
    public static char[] toChars(String input) {
        char[] chars = input.toCharArray();
        if(chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 59);
        }

        return chars;
    }
}
