package app.project.bridge;

import app.async.StringUtils;
import app.bridge.ProjetRuntime;
import common.text.StringDecoder;
import app.text.convert.ValueConverter;
import app.messages.MessageCatalog;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;

/**
 * Runtime bridge to the project's WinDev procedure collection.
 *
 * - Invokes WinDev procedures from Java by name.
 * - WinDev stores procedures in a collection (a group of procedures).
 * - Names are converted before lookup, then called through a WDCallback.
 */
public class ProcedureCaller {

    public static WDCollProc collection;

    /**
     * Invoke a procedure of the project's collection by name.
     * Initializes the project first and resolves the collection on first use.
     */
    public static WDObjet invoke(String wdName, WDObjet... arguments) throws BridgeException {
        ProjectInitializer.initialize();

        if (collection == null) {
            ProjetRuntime activeProject = ProjectInitializer.getCurrentProject();
            if (activeProject != null) {
                collection = activeProject.getCollectionByName(STRINGS[8]);
            }
        }

        String javaName = ValueConverter.toJavaIdentifier(wdName, STRINGS[7]);

        WDCallback callback = collection != null
            ? WDCallback.a(collection, javaName, arguments.length)
            : null;

        if (callback != null) {
            return callback.execute(0, arguments);
        }

        throw new BridgeException(MessageCatalog.MessageFormatter.format(STRINGS[6], new String[0]));
    }

    /** Invoke a fixed procedure with two arguments, then check the reported error state. */
    public static WDObjet invokeWithArgs(WDObjet element, WDObjet args) throws BridgeException {
        try {
            return invoke(STRINGS[11], element, args);
        } finally {
            checkError();
        }
    }

    /** Invoke another fixed procedure with two arguments, then check the reported error state. */
    public static WDObjet invokeOther(WDObjet element, WDObjet args) throws BridgeException {
        try {
            return invoke(STRINGS[29], element, args);
        } finally {
            checkError();
        }
    }

    /** Throw when the procedures report a non-zero error code or a non-empty message. */
    public static void checkError() throws BridgeException {
        int errorCode = invoke(STRINGS[17]).getInt();
        String errorMessage = invoke(STRINGS[18]).getString();
        if (errorCode != 0 || !StringUtils.isEmpty(errorMessage)) {
            throw new BridgeException(errorCode, errorMessage);
        }
    }

    //region String decoder

    public static final String[] STRINGS = {
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
    };

    /** XOR-decode string. */
    public static String decodeChars(char[] in) {
        for (int f = 0, c = in.length; c > f; in[f] = (char) (in[f] ^ (switch (f++ % 5) {
            case 0 -> 'a';
            case 1 -> 'A';
            case 2 -> 'A';
            case 3 -> '%';
            default -> '\u0014';
        }))) {
        }
        return StringDecoder.decode(in);
    }

    public static char[] toChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 20);
        }
        return chars;
    }

    //endregion
}
