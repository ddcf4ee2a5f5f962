/*
 * Base for read-only collection values. It reports a fixed type code, returns itself as its value,
 * has zero elements, and ignores reset and release. Indexed access and assignment are refused
 * through catalog messages sent to WDErreurManager; named lookup sends one only when asked to.
 * Iteration is handed to a CollectionParcours. The message texts are built once, at class load, by
 * passing each literal through encodeChars and then decode.
 */
package app.classmember;

import app.messages.MessageCatalog.MessageFormatter;
import app.types.AbstractContainer;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public abstract class AbstractReadOnlyCollection extends AbstractContainer implements IWDCollection {
    public static final String[] errorMessages = {
        decode(encodeChars("")), 
        decode(encodeChars("")), 
        decode(encodeChars(""))
    };

    /**
     * XORs each char in place with a repeating five-char key, so position i uses key entry i % 5,
     * then passes the result to StringDecoder.decode. The caller's array is overwritten.
     */
    public static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (chars[i] ^ new char[]{'N', '#', ' ', '`', '*'}[i % 5]);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Only a one-char string is changed, by an XOR with '*'. Empty or longer strings come back as
     * their plain char arrays.
     */
    public static char[] encodeChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '*');
        }
        return chars;
    }

    @Override
    public WDObjet a(String protoName, boolean logErrors) {
        // The message is sent only when logErrors is true; null is returned either way.
        if (logErrors) {
            WDErreurManager.a(MessageFormatter.format(errorMessages[1], new String[0]));
        }
        return null;
    }

    @Override
    public IWDParcours a(WDObjet step, WDObjet counter, WDObjet callback, WDObjet key, boolean reverse, boolean unordered) {
        // The CollectionParcours gets this object, the step checked as a JniObject, and the key's
        // int (0 when key is null). It also gets the reverse flag; counter, callback and unordered
        // are not passed.
        return new CollectionParcours(this, step.checkType(JniObject.class), key != null ? key.getInt() : 0, reverse);
    }

    @Override
    public WDObjet getElementByIndice(long index) {
        WDErreurManager.a(MessageFormatter.format(errorMessages[1], new String[0]));
        return null;
    }

    @Override
    public long getNbElementTotal() {
        // Zero elements, matching getElementByIndice, which refuses every index.
        return 0L;
    }

    public abstract int getCollectionKind();

    @Override
    public int getTypeVar() {
        return 109;
    }

    @Override
    public WDObjet getValeur() {
        return this;
    }

    @Override
    public boolean isEvaluable() {
        return false;
    }

    @Override
    public void razVariable() {
    }

    @Override
    public void release() {
    }

    @Override
    public void setValeur(WDObjet obj) {
        WDErreurManager.a(MessageFormatter.format(errorMessages[2], new String[0]));
        throw null;
    }
}
