/*
 * Exposes a collection that lives on the native side of a JniObject through WDJNIHelper calls.
 * Each call is addressed by the owner's handle plus a method id and static flag supplied by
 * subclasses. getStorageType maps the element type code to a storage kind, and the add-style
 * a(value, flags) uses it to pick the helper overload and convert the argument. Count and clear
 * run the native helpers on every call. Element and property access return proxies, and
 * WDJNIException is passed to WDErreurManager.
 */
package app.classmember;

import app.text.convert.ValueConverter;
import app.debug.DebugAssert;
import app.messages.MessageCatalog.MessageFormatter;
import app.variant.collection.CollectionBase;
import app.zentalix.VariantFactory;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDPoint;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

public abstract class JniElementCollection extends CollectionBase {
    public static final String[] errorMessages = {
        decode(toChars("")), 
        decode(toChars("")), 
        decode(toChars("")), 
        decode(toChars("")), 
        decode(toChars(""))
    };
    /**
     * Its handle addresses every native call. It is set once, in the constructor.
     */
    public final JniObject owner;

    @Override
    public WDObjet a(WDObjet value, int flags) {
        try {
            // A null value calls the helper without any argument; its int result is wrapped as a
            // WDEntier4.
            if (value == null) {
                Object entier = WDEntier4.g;
                return new WDEntier4(WDJNIHelper.c(this.owner.handle, getMethodId(), isStatic()));
            }
            switch (getStorageType()) {
                case 2:
                    Object entier2 = WDEntier4.g;
                    return new WDEntier4(WDJNIHelper.g(this.owner.handle, getMethodId(), isStatic(), value.getInt()));
                case 3:
                    Object entier3 = WDEntier4.g;
                    return new WDEntier4(WDJNIHelper.c(this.owner.handle, getMethodId(), isStatic(), value.getLong()));
                case 4:
                    Object entier4 = WDEntier4.g;
                    return new WDEntier4(WDJNIHelper.a(this.owner.handle, getMethodId(), isStatic(), value.getBoolean()));
                case 5:
                    Object entier5 = WDEntier4.g;
                    return new WDEntier4(WDJNIHelper.a(this.owner.handle, getMethodId(), isStatic(), value.getDouble()));
                case 6:
                    Object entier6 = WDEntier4.g;
                    return new WDEntier4(WDJNIHelper.a(this.owner.handle, getMethodId(), isStatic(), value.getDonneeBinaire()));
                case 7:
                    // Object kind: the value must check as the class returned by d(). Bit 0 of
                    // flags selects helper b over a, and both results are returned unwrapped. A
                    // value of any other type logs a message with its type name and returns null.
                    JniObject elem = (JniObject) value.checkType(d());
                    if (elem != null) {
                        if ((flags & 1) > 0) {
                            return WDJNIHelper.b(this.owner.handle, getMethodId(), isStatic(), elem.handle);
                        }
                        return WDJNIHelper.a(this.owner.handle, getMethodId(), isStatic(), elem.handle);
                    }
                    WDErreurManager.a(MessageFormatter.format(errorMessages[0], value.getNomType()));
                    return null;
                case 8:
                    // When the value is not already a WDPoint, a new (0,0) point is assigned from
                    // it. WDPoint.setValeur then does the conversion before the native call.
                    WDPoint point = value.checkType(WDPoint.class);
                    if (point == null) {
                        point = new WDPoint(0, 0);
                        point.setValeur(value);
                    }
                    Object entier7 = WDEntier4.g;
                    return new WDEntier4(WDJNIHelper.a(this.owner.handle, getMethodId(), isStatic(), point));
                default:
                    // Covers storage kind 1 and any kind without its own case. For example,
                    // element type 16 maps to kind 1, so the value is sent through getString.
                    Object entier8 = WDEntier4.g;
                    return new WDEntier4(WDJNIHelper.c(this.owner.handle, getMethodId(), isStatic(), value.getString()));
            }
        } catch (WDJNIException e) {
            WDErreurManager.a(e);
            throw null;
        }
    }

    /**
     * The same JniObject becomes the owner for all native calls.
     */
    public JniElementCollection(JniObject queryRenderer) {
        this.owner = queryRenderer;
    }

    /**
     * Static access to a collection's storage kind.
     */
    public static int storageTypeOf(JniElementCollection collection) {
        return collection.getStorageType();
    }

    /**
     * Same scheme as the other decode: an in-place XOR with a five-entry key indexed by i % 5,
     * then StringDecoder.decode.
     */
    public static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (chars[i] ^ new char[]{'p', 'Q', 'u', 24, 3}[i % 5]);
        }
        return StringDecoder.decode(chars);
    }

    /**
     * Only one-char strings are changed, by an XOR with 24; other strings are returned unchanged.
     */
    public static char[] toChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 24);
        }
        return chars;
    }

    // Selects the JNI helper overload used for the element type.
    public final int getStorageType() {
        // For example, types 4, 8 and 14 map to kind 2 (int), 5 and 9 to kind 3 (long), 1 to kind
        // 4 (boolean) and 12 to kind 5 (double). Types 28 and 30 map to kind 6 (binary) and 150 to
        // kind 8 (point). Any unlisted code, such as 111, falls to kind 7, the object path.
        switch (getTypeElement()) {
            case 1:
                return 4;
            case 19:
            case 81:
                return 1;
            case 4:
            case 8:
                return 2;
            case 5:
            case 9:
                return 3;
            case 12:
                return 5;
            case 14:
                return 2;
            case 16:
            case 17:
                return 1;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return 1;
            case 28:
            case 30:
                return 6;
            case 150:
                return 8;
            default:
                return 7;
        }
    }

    public abstract int getMethodId();

    public abstract boolean isStatic();

    @Override
    public WDObjet a() {
        WDObjet defaultObjet;
        int typeElement = getTypeElement();
        // Type 111 builds a reflective no-arg instance of the class from d(). If that fails, the
        // error is logged and null is returned; every other type goes to VariantFactory.
        if (typeElement == 111) {
            try {
                defaultObjet = (WDObjet) d().newInstance();
            } catch (Exception e) {
                DebugAssert.logError(errorMessages[2], e);
                defaultObjet = null;
            }
            return defaultObjet;
        }
        return VariantFactory.createObjectByType(typeElement);
    }

    @Override
    public WDObjet a(String name, boolean returnIndex) {
        // Returns a property proxy for the name whatever returnIndex is.
        return new JniPropertyProxy(this, name);
    }

    @Override
    public IWDParcours a(WDObjet step, WDObjet counter, WDObjet callback, WDObjet key, boolean reverse, boolean unordered) {
        // This collection is passed twice, with step, counter, callback and both flags; key is not
        // used.
        return new TypeValidator(this, this, step, counter, callback, reverse, unordered);
    }

    @Override
    public void e() {
        try {
            // Clears the native collection; razVariable relies on this.
            WDJNIHelper.d(this.owner.handle, getMethodId(), isStatic());
        } catch (WDJNIException e) {
            WDErreurManager.a(e);
            throw null;
        }
    }

    @Override
    public WDObjet getElementByIndice(long index) {
        // The long index is narrowed to int before ValueConverter.increment. The proxy is built
        // from that result, and no native read happens here.
        return new JniValueProxy(this, ValueConverter.increment((int) index));
    }

    @Override
    public long getNbElementTotal() {
        try {
            // The count is read from the native side on every call, with no caching.
            return WDJNIHelper.b(this.owner.handle, getMethodId(), isStatic());
        } catch (WDJNIException e) {
            WDErreurManager.a(e);
            throw null;
        }
    }

    @Override
    public void razVariable() {
        // Resetting the variable empties the native collection instead of only local state.
        e();
    }

    /**
     * Nothing is freed here, not even the owner.
     */
    @Override
    public void release() {
    }
}
