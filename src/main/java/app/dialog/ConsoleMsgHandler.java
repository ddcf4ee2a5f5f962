/*
 * Dialog manager for running without a user interface. Plain messages go to standard output or
 * standard error. Requests that need a user's choice, a date or a time instead call
 * DebugAssert.failNow with a message from stringTable3. showErrorReport prints the report and
 * exits the application. confirm always answers false, and none of the printing methods invokes
 * its callback.
 */
package app.dialog;

import app.bridge.AppManager;
import app.debug.DebugAssert;
import app.errorreport.view.ReportFieldMap;
import app.window.OpenableObject;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class ConsoleMsgHandler extends DialogManager {

    /**
     * Prints the whole report to standard error, then asks AppManager to exit with false.
     */
    @Override
    public void showErrorReport(final ReportFieldMap report) {
        System.err.println(report.toString());
        AppManager.instance.exit(false);
    }

    /**
     * Changes the array in place, XOR-ing each char with a key picked by its index modulo 5, then
     * hands the result to StringDecoder.decode.
     */
    public static String decodeString(char[] cArray) {
        int length = cArray.length;
        for (int i2 = 0; length > i2; i2++) {
            char c = cArray[i2];
            switch (i2 % 5) {
                case 0:
                    c ^= '\'';
                    break;
                case 1:
                    c ^= '[';
                    break;
                case 2:
                    c ^= 9;
                    break;
                case 3:
                    c ^= '?';
                    break;
                default:
                    c ^= 'P';
                    break;
            }
            cArray[i2] = c;
        }
        return StringDecoder.decode(cArray);
    }

    /**
     * A single-char input is XOR-ed with 0x50 before reaching decodeString; longer input is passed
     * through unchanged.
     */
    public static char[] prepareChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length == 1) {
            cArray[0] = (char) (cArray[0] ^ 0x50);
        }
        return cArray;
    }

    /**
     * Built once at class load and used as the failNow messages below.
     */
    public static final String[] stringTable3 = new String[] {
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars(""))
    };

    @Override
    public int showMessage(int type, String message, int defaultButton, OpenableObject window, WDCallback callback, boolean blocking) {
        // Index 1 is shared by showMessage, showChoice, showOptions and showYesNo.
        DebugAssert.failNow(stringTable3[1]);
        return 65536;
    }

    @Override
    public int showChoice(String message, int defaultSelected, WDCallback callback, boolean blocking) {
        DebugAssert.failNow(stringTable3[1]);
        return 0;
    }

    @Override
    public int showDialog(String title, WDObjet data, String[] buttons, int[] codes, int selection, int width, int height, String json, int blocking, int style) {
        DebugAssert.failNow(stringTable3[2]);
        return codes[width];
    }

    @Override
    public WDDate pickDate(WDDate defaultDate, String title) {
        // Gives the caller null if failNow does not stop execution.
        DebugAssert.failNow(stringTable3[5]);
        return null;
    }

    @Override
    public WDHeure pickTime(WDHeure defaultTime, boolean blocking, String title) {
        DebugAssert.failNow(stringTable3[4]);
        return null;
    }

    /**
     * The status text goes to standard error whatever the timer value.
     */
    @Override
    public void setStatus(String status, int timer) {
        System.err.println(status);
    }

    /**
     * Prints the question to standard output and returns without invoking the callback, so no
     * answer is delivered.
     */
    @Override
    public void showQuestion(String msg, WDCallback callback, boolean msgBox) {
        System.out.println(msg);
    }

    /**
     * Prints to standard error and answers false, so every confirmation is refused.
     */
    @Override
    public boolean confirm(int type, String msg) {
        System.err.println(msg);
        return false;
    }

    @Override
    public int showOptions(String message, int defaultSelected, WDCallback callback, boolean blocking) {
        DebugAssert.failNow(stringTable3[1]);
        return 0;
    }

    /**
     * Information goes to standard output and warnings go to standard error; neither runs its
     * callback.
     */
    @Override
    public void showInfo(String msg, WDCallback callback, boolean msgBox) {
        System.out.println(msg);
    }

    @Override
    public void showWarning(String msg, WDCallback callback, boolean msgBox) {
        System.err.println(msg);
    }

    @Override
    public boolean showYesNo(String message, int defaultSelected, WDCallback callback, boolean blocking) {
        DebugAssert.failNow(stringTable3[1]);
        return false;
    }
}
