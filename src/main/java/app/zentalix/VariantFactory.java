/*
 * Builds the runtime's value objects, either from an integer type code or from a Java class.
 * wrapVariant builds a variable from an existing object and createVariant builds an empty one,
 * each choosing a class of this package by code. createObject instead yields plain framework
 * types, and for a few codes it yields instances looked up by class name. Lookups by name or class
 * go through createInstance, createInstanceByName or createInstanceFromLong. These ask getFactory
 * for a factory held in a public static field of the class and cached in sFactory, and fall back
 * to reflective construction when none is found. The message texts, the field name and the class
 * names come from encodedStrings, which is filled once when the class initializes.
 */
package app.zentalix;

import app.async.StringUtils;
import app.classmember.DirectInstance;
import app.debug.DebugAssert;
import app.messages.MessageCatalog;
import app.context.ContextHolder;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier1;
import fr.pcsoft.wdjava.core.types.WDEntier2;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDPoint;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDRectangle;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDUUID;
import fr.pcsoft.wdjava.core.types.WDUUID256;

import java.util.HashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class VariantFactory
{
    // Maps a class to the factory read from its static field. getFactory creates the map on first
    // use. The map can hold null for a class whose field is null, and every later lookup of that
    // class reads the field again.
    public static HashMap<Class<? extends WDObjet>, ObjectFactory<WDObjet>> sFactory = null;

    public static final WDBooleen creerBoolean(boolean value)
    {
        return new VariantBoolean(value);
    }

    public static final WDBuffer creerBuffer(byte[] value)
    {
        return new BytesVariable(value);
    }

    // When ContextHolder.getContexte().w() is true the result is a WDChaineA subclass, otherwise a
    // WDChaineU subclass.
    public static final WDChaine creerString(String value)
    {
        if (ContextHolder.getContexte().w())
            return new VariantAnsiString(value);

        return new VariantUnicodeStringFrom(value);
    }

    // Builds a string of the same kind as obj. An ANSI source gives an ANSI result that carries
    // obj's f() value as its charset argument, a Unicode source gives StringVariable, and anything
    // else falls back to creerString's context choice. The ANSI check runs first, so an object
    // passing both checks gets the ANSI form.
    public static final WDChaine creerStringFrom(String value, WDObjet obj)
    {
        WDChaineA chaineA = obj.checkType(WDChaineA.class);
        if (chaineA != null)
            return new VariantAnsiStringWithCharset(value, chaineA.f());

        WDChaineU chaineU = obj.checkType(WDChaineU.class);
        if (chaineU != null) {
            return new StringVariable(value);
        }

        return creerString(value);
    }

    public static final WDEntier8 creerEntier8(long entier8)
    {
        return new VariantEntier8FromLong(entier8);
    }

    public static final WDReel creerReel(double value)
    {
        return new VariantReel(value);
    }

    public static final WDEntier4 creerEntier4(int entier)
    {
        return new VariantEntier4Int(entier);
    }

    // Wraps an existing object in the variable class for a type code and passes object itself to
    // the constructor, except that codes 154 and 155 pass its UUID. Several codes share a class: 3
    // and 7 both give Entier2ObjectVariable, and 5, 9 and 14 give VariantEntier8Copy. Codes that
    // match nothing, including 150 and 151 which createVariant accepts, report a failure through
    // DebugAssert and return null.
    public static final WDObjet wrapVariant(int type, WDObjet object)
    {
        switch (type) {
            case 1:
                return new BooleanVariable(object);
            case 3:
            case 7:
                return new Entier2ObjectVariable(object);
            case 2:
            case 6:
                return new Entier1Variable(object);
            case 4:
            case 8:
                return new VariantEntier4Copy(object);
            case 10:
                return new VariantMoney(object);
            case 13:
                return new NumericObjectVariable(object);
            case 9:
            case 5:
            case 14:
                return new VariantEntier8Copy(object);
            case 12:
                return new ReelVariable(object);
            default:
                // This switch is reached only through default; codes it does not list end at the
                // failure report after both switches.
                switch (type) {
                    case 16:
                    case 81:
                        return new StringObjectVariable(object);
                    case 17:
                    case 19:
                        return new VariantAnsiStringCopy(object);
                    case 28:
                    case 30:
                        return new BufferObjectVariable(object);
                    // These two cases pass the value returned by getUUID or getUUID256, not object
                    // itself.
                    case 154:
                        return new UuidJavaVariable(object.getUUID());
                    case 155:
                        return new VariantUuid256Copy(object.getUUID256());
                    case 24:
                        return new VariantDate(object);
                    case 27:
                        return new VariantDuration(object);
                    case 25:
                        return new HeureObjectVariable(object);
                    case 61:
                        return new VariantProcedureCopy(object);
                    case 26:
                        return new VariantDateTimeCopy(object);
                }
                break;
        }

        DebugAssert.reportFailure(encodedStrings[1]);
        return null;
    }

    // Creates a new empty variable for a type code, using the same code groups as wrapVariant. The
    // two methods accept different codes: 150 and 151 work here but not in wrapVariant, and 27
    // works in wrapVariant but not here, so createVariant(27) reports a failure and returns null.
    public static final WDObjet createVariant(int type)
    {
        switch (type) {
            case 1:
                return new VariantBooleanDefault();
            case 3:
            case 7:
                return new Entier2Variable();
            case 2:
            case 6:
                return new VariantEntier1();
            case 4:
            case 8:
                return new VariantEntier4();
            case 10:
                return new MonetaryVariable();
            case 13:
                return new NumericVariable();
            case 9:
            case 5:
                return new VariantEntier8();
            case 14:
                return new VariantEntier8();
            case 12:
                return new VariantReelDefault();
            default:
                switch (type) {
                    case 16:
                    case 81:
                        return new VariantUnicodeString();
                    case 17:
                    case 19:
                        return new VariantAnsiStringPlain();
                    case 28:
                    case 30:
                        return new BufferVariable();
                    case 150:
                        return new VariantPoint();
                    case 151:
                        return new VariantRectangle();
                    case 155:
                        return new VariantUuid256();
                    case 154:
                        return new UuidVariable();
                    case 24:
                        return new DateVariable();
                    case 25:
                        return new HeureVariable();
                    case 61:
                        return new VariantProcedure();
                    case 26:
                        return new VariantDateTime();
                }
                break;
        }

        DebugAssert.reportFailure(encodedStrings[1]);
        return null;
    }

    // Passes a null allocator, so codes 36, 37 and 111 give a WDInstanceDynamique whatever the
    // redirect value.
    public static WDObjet createObjectByType(int type)
    {
        return createObject(type, null, 2);
    }

    // Passes the caller's allocator with redirect 2, so a non-null allocator sends codes 36, 37
    // and 111 into the WDPermission branch.
    public static WDObjet createObjectPlain(int type, IWDAllocateur allocator)
    {
        return createObject(type, allocator, 2);
    }

    // Creates a plain framework object for a type code, not a variable subclass. Most codes set
    // retour and reach the check at the end. Codes 70, 138, 31 and 20 return
    // createInstanceByName's result at once, so a null from that lookup skips the unknown-type
    // error. allocator is only tested for null, and redirect only for bit 2.
    public static WDObjet createObject(int type, IWDAllocateur allocator, int redirect)
    {
        WDObjet retour = null;
        switch (type) {
            case 1:
                retour = new WDBooleen();
                break;
            case 3:
            case 7:
                retour = new WDEntier2();
                break;
            case 2:
            case 6:
                retour = new WDEntier1();
                break;
            case 4:
            case 8:
                retour = new WDEntier4();
                break;
            case 10:
                retour = new WDMonetaire();
                break;
            case 13:
                retour = new WDNumerique();
                break;
            case 9:
            case 5:
            case 14:
                retour = new WDEntier8();
                break;
            case 12:
                retour = new WDReel();
                break;
            default:
                switch (type) {
                    case 16:
                    case 81:
                        retour = new WDChaineU();
                        break;
                    case 17:
                    case 19:
                        retour = new WDChaineA();
                        break;
                    case 28:
                    case 30:
                        retour = new WDBuffer();
                        break;
                    case 24:
                        retour = new WDDate();
                        break;
                    case 25:
                        retour = new WDHeure();
                        break;
                    case 26:
                        retour = new WDDateHeure();
                        break;
                    case 27:
                        retour = new WDDuree();
                        break;
                    case 70:
                        return createInstanceByName(encodedStrings[10]);
                    case 37:
                    case 36:
                    case 111:
                        // Any exception while building the instance is reported through
                        // WDErreurManager and gives null; it does not propagate.
                        try {
                            if (allocator != null) {
                                // With redirect 2, 2 & 2 is 2, so a WDPermission object is built.
                                // With redirect 1, 1 & 2 is 0, so the WDInstance wraps the class
                                // WDPermission and not an instance of it.
                                if ((redirect & 2) > 0) {
                                    WDPermission permission = new WDPermission();
                                    // Types that are direct instances are returned without a WDInstance wrapper
                                    if (DirectInstance.class.isAssignableFrom(WDPermission.class)) {
                                        retour = permission;
                                    } else {
                                        retour = new WDInstance(permission);
                                    }
                                } else {
                                    retour = new WDInstance(WDPermission.class);
                                }
                            } else {
                                // Without an allocator the redirect bit is never checked.
                                retour = new WDInstanceDynamique();
                            }
                        } catch (Exception e) {
                            WDErreurManager.a(MessageCatalog.MessageFormatter.format(encodedStrings[7], new String[0]));
                            return null;
                        }
                        break;
                    case 150:
                        retour = new WDPoint(0, 0);
                        break;
                    case 61:
                        retour = new WDProcedure();
                        break;
                    case 151:
                        retour = new WDRectangle(0, 0, 0, 0);
                        break;
                    case 154:
                        retour = new WDUUID();
                        break;
                    case 155:
                        retour = new WDUUID256();
                        break;
                    case 138:
                        return createInstanceByName(encodedStrings[9]);
                    case 31:
                        return createInstanceByName(encodedStrings[11]);
                    case 20:
                        return createInstanceByName(encodedStrings[12]);
                }
                break;
        }

        // retour is still null only when no case matched, because each case either assigns it or
        // returns.
        if (retour != null) {
            return retour;
        }

        WDErreurManager.a(MessageCatalog.MessageFormatter.format(encodedStrings[8], StringUtils.fromInt(type)));
        return null;
    }

    // Creates an instance of clazz, preferring the factory from getFactory and otherwise calling
    // the class's no-argument constructor through reflection. If that constructor is missing, not
    // accessible or throws, the class name and the exception are logged and null is returned.
    public static WDObjet createInstance(Class<? extends WDObjet> clazz)
    {
        ObjectFactory factory = getFactory(clazz);
        DebugAssert.assertNull(factory, encodedStrings[6]);
        if (factory == null) {
            try {
                return clazz.newInstance();
            } catch (Exception e) {
                DebugAssert.logError(encodedStrings[0] + clazz.getName(), e);
                return null;
            }
        }
        return factory.create();
    }

    // Loads the class with Class.forName and hands it to createInstance; an unknown name is logged
    // together with the name and gives null. The cast to a WDObjet class is unchecked, so the cast
    // itself does not verify the loaded type.
    public static final WDObjet createInstanceByName(String className)
    {
        try {
            Class<?> clazz = Class.forName(className);
            return createInstance((Class<? extends WDObjet>) clazz);
        } catch (Exception e) {
            DebugAssert.logError(encodedStrings[0] + className, e);
            return null;
        }
    }

    // Works like createInstanceByName but passes value along. A registered factory is used as a
    // LongObjectFactory; without one, the class needs a public constructor that takes
    // java.lang.Long. Any failure is logged with the class name and gives null.
    public static WDObjet createInstanceFromLong(String className, long value)
    {
        try {
            Class<?> clazz = Class.forName(className);
            ObjectFactory factory = getFactory((Class<? extends WDObjet>) clazz);
            DebugAssert.assertNull(factory, encodedStrings[4]);
            if (factory == null) {
                // getConstructor(Long.class) matches only a boxed Long parameter, not a primitive
                // long one; value is autoboxed for the call.
                return (WDObjet) Class.forName(className).getConstructor(Long.class).newInstance(value);
			}
			// A factory that is not a LongObjectFactory throws ClassCastException here, and the
			// catch below turns it into a logged null.
			return ((LongObjectFactory) factory).create(value);
        } catch (Exception e) {
			DebugAssert.logError(encodedStrings[0] + className, e);
			return null;
        }
    }

    // Returns the cached factory for clazz, or on a miss reads the public static field named by
    // encodedStrings[5]. Any reflection failure, such as a missing field, is swallowed and gives
    // null without caching, so that class is looked up again on every call.
    public static ObjectFactory<WDObjet> getFactory(Class<? extends WDObjet> clazz)
    {
        try {
            if (sFactory == null) {
                sFactory = new HashMap();
            }

            ObjectFactory factory = sFactory.get(clazz);
            if (factory == null) {
                // get(null) reads the field as a static; a value that is not an ObjectFactory
                // fails the cast and is swallowed below.
                factory = (ObjectFactory) clazz.getField(encodedStrings[5]).get(null);
                sFactory.put(clazz, factory);
            }

            return factory;
        } catch (Exception ignored) {
        }
        return null;
    }

    // XOR-decodes the characters with a key that repeats every five characters.
    public static String decodeChars(char[] source)
    {
        // Overwrites the caller's array in place, so afterwards it holds the masked characters
        // that StringDecoder.decode receives.
        int length = source.length;

        for (int i = 0; length > i; i++) {
            char ch = source[i];
            char mask;

            // The mask depends only on i % 5: positions 0 to 3 have their own cases and position 4
            // takes the default branch.
            switch (i % 5) {
                case 0:
                    mask = 68;
                    break;
                case 2:
                    mask = '\u007f';
                    break;
                case 3:
                    mask = '\u0062';
                    break;
                case 1:
                    mask = 2;
                    break;
                default:
                    mask = '\n';
                    break;
            }

            source[i] = (char) (ch ^ mask);
        }

        return StringDecoder.decode(source);
    }

    // Copies chunk into a new array so that decodeChars can overwrite it. A one-character chunk
    // also has that character XORed with 0xa, on top of the mask decodeChars applies at index 0.
    public static char[] prepareChars(String chunk)
    {
        char[] temp = chunk.toCharArray();
        if (temp.length == 1) {
            temp[0] = (char) (temp[0] ^ 0xa);
        }

        return temp;
    }

    // Filled once during class initialization. Index 5 names the factory field that getFactory
    // reads, 9 to 12 name classes for createInstanceByName, and 0, 1, 4, 6, 7 and 8 supply log,
    // assertion and error text.
    public static final String[] encodedStrings =
            {
                    decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
                    , decodeChars(prepareChars(""))
            };
}
