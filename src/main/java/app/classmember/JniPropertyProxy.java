/*
 * Exposes one named member of a JNI-backed element collection as a property: reads go through
 * WDJNIHelper and are wrapped in a typed WDObjet, and writes are converted to the matching Java
 * type and sent back through WDJNIHelper. Every JNI call passes the same four values: the
 * collection owner's jni handle, the collection's method id, its static flag and the property
 * name. The storage type code of the collection decides which helper and which wrapper class each
 * read and write uses. The latest read result is cached in `value` and refilled in place by later
 * reads until release drops it.
 */
package app.classmember;

import app.messages.MessageCatalog.MessageFormatter;
import app.zentalix.VariantFactory;
import app.text.convert.PropertyBase;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDPoint;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import common.text.StringDecoder;

public class JniPropertyProxy
        extends PropertyBase
{

  /**
   * Set once by the static initializer at the end of the class; used as the message key when a
   * read leaves no value.
   */
  public static final String ERROR_MESSAGE_KEY;
  public final JniElementCollection collection;
  public final String propertyName;
  /**
   * Wrapper reused across reads so callers keep a stable object; its concrete class is fixed by
   * the first successful read.
   */
  public WDObjet value = null;

  public JniPropertyProxy(JniElementCollection collection, String propertyName)
  {
    this.collection = collection;
    this.propertyName = propertyName;
  }

  /**
   * Releases the cached wrapper and clears the field so the next getRefProxy call builds a fresh
   * one.
   */
  public void release()
  {
    if (value != null)
    {
      value.release();
      value = null;
    }
  }

  /**
   * PropertyIndexMap.INDEX turns the property into a small code: 1 for PROP_EXISTE and 2 for
   * PROP_VIDE, and 2 returns the negation of the same helper result that 1 returns. Any other
   * property is answered by the cached value wrapper from getRefProxy.
   */
  public WDObjet getProp(EWDPropriete propriete)
  {
    try
    {
      switch (PropertyIndexMap.INDEX[propriete.ordinal()])
      {
        case 2:
          return new WDBooleen(!WDJNIHelper.b(collection.owner.jni, collection.getMethodId(), collection.isStatic(), propertyName));
        case 1:
          return new WDBooleen(WDJNIHelper.b(collection.owner.jni, collection.getMethodId(), collection.isStatic(), propertyName));
      }
      return getRefProxy().getProp(propriete);
    }
    catch (WDJNIException ex)
    {
      // On a JNI failure the exception goes to WDErreurManager.a and the method returns null.
      WDErreurManager.a(ex);
    }
    return null;
  }

  /**
   * Reads the current member value with the helper that matches the storage type code and writes
   * it into the cached wrapper, creating that wrapper only on the first read. For example, code 2
   * reads an int, creates a WDEntier4 once and then only updates it. If the read throws, the
   * wrapper from an earlier read is returned unchanged.
   */
  public WDObjet getRefProxy()
  {
    try
    {
      switch (JniElementCollection.storageTypeOf(collection))
      {
        // Code 6 carries binary data, stored in a WDBuffer.
        case 6:
          byte[] bytes = WDJNIHelper.h(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);
          if (value == null) {
            value =
                    new WDBuffer();
          }
          value.setValeur(bytes);
          break;
        case 2:
          int intValue = WDJNIHelper.a(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);
          if (value == null) {
            value =
                    new WDEntier4();
          }
          value.setValeur(intValue);
          break;
        // Code 8 returns a point object that is copied into a WDPoint created at 0,0.
        case 8:
          WDObjet point = WDJNIHelper.f(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);
          if (value == null) {
            value =
                    new WDPoint(0, 0);
          }
          value.setValeur(point);
          break;
        case 5:
          double doubleValue = WDJNIHelper.d(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);
          if (value == null) {
            value =
                    new WDReel();
          }
          value.setValeur(doubleValue);
          break;
        case 3:
          long longValue = WDJNIHelper.j(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);
          if (value == null) {
            value =
                    new WDEntier8();
          }
          value.setValeur(longValue);
          break;
        case 4:
          boolean bool = WDJNIHelper.e(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);
          if (value == null) {
            value =
                    new WDBooleen();
          }
          value.setValeur(bool);
          break;
        // Code 7 yields a JNI object identifier rather than a plain value.
        case 7:
          long id = WDJNIHelper.g(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);

          // Reuse the wrapper only while it still points to the same JNI object
          if ((value == null) || (id
                  != ((JniObject)value).getIdentifiantJNI())) {
            // The new wrapper is built from the collection type's name and the identifier.
            value = VariantFactory.createInstanceFromLong(collection.getType().getName(), id);
          }
          break;
        // Any code without its own case is read as a string into a WDChaine.
        default:
          String str = WDJNIHelper.i(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName);
          if (value == null) {
            value =
                    new WDChaine();
          }
          value.setValeur(str);
      }
    }
    catch (WDJNIException ex) {
      WDErreurManager.a(ex);
    }

    // Only reached with null when no read has succeeded yet, so an error is reported with no
    // format arguments.
    if (value == null) {
      WDErreurManager.a(MessageFormatter.format(ERROR_MESSAGE_KEY, new String[0]));
    }
    return value;
  }

  /**
   * Each typed overload below writes one value through the helper and passes any JNI exception to
   * WDErreurManager.a instead of throwing it.
   */
  public void setValeur(int intValue)
  {
    try
    {
      WDJNIHelper.a(collection.owner.jni,
              collection.getMethodId(), collection.isStatic(), propertyName, intValue);
    }
    catch (WDJNIException ex) {
      WDErreurManager.a(ex);
    }
  }

  public void setValeur(long longValue)
  {
    try
    {
      WDJNIHelper.b(collection.owner.jni,
              collection.getMethodId(), collection.isStatic(), propertyName, longValue);
    }
    catch (WDJNIException ex) {
      WDErreurManager.a(ex);
    }
  }

  public void setValeur(double doubleValue)
  {
    try
    {
      WDJNIHelper.a(collection.owner.jni,
              collection.getMethodId(), collection.isStatic(), propertyName, doubleValue);
    }
    catch (WDJNIException ex) {
      WDErreurManager.a(ex);
    }
  }

  public void setValeur(boolean boolValue)
  {
    try
    {
      WDJNIHelper.a(collection.owner.jni,
              collection.getMethodId(), collection.isStatic(), propertyName, boolValue);
    }
    catch (WDJNIException ex) {
      WDErreurManager.a(ex);
    }
  }

  public void setValeur(String text)
  {
    try
    {
      WDJNIHelper.a(collection.owner.jni,
              collection.getMethodId(), collection.isStatic(), propertyName, text);
    }
    catch (WDJNIException ex) {
      WDErreurManager.a(ex);
    }
  }

  public void setValeur(byte[] bytes)
  {
    try
    {
      WDJNIHelper.a(collection.owner.jni,
              collection.getMethodId(), collection.isStatic(), propertyName, bytes);
    }
    catch (WDJNIException ex) {
      WDErreurManager.a(ex);
    }
  }

  /**
   * Converts a generic WDObjet to the Java type that the storage type code expects and forwards it
   * to the matching typed overload. For example, code 5 takes getDouble and calls
   * setValeur(double).
   */
  public void setValeur(WDObjet objet)
  {
    switch (JniElementCollection.storageTypeOf(collection))
    {
      case 6:
        setValeur(objet.getDonneeBinaire());
        break;
      case 5:
        setValeur(objet.getDouble());
        break;
      case 3:
        setValeur(objet.getLong());
        break;
      case 2:
        setValeur(objet.getInt());
        break;
      case 4:
        setValeur(objet.getBoolean());
        break;
      case 8:
        // A value that is already a WDPoint is sent as it is; any other value is first copied into
        // a new point starting at 0,0.
        WDPoint point = objet.checkType(WDPoint.class);
        if (point == null) {
          point = new WDPoint(0, 0);
          point.setValeur(objet);
        }
        try {
          WDJNIHelper.a(collection.owner.jni,
                  collection.getMethodId(), collection.isStatic(), propertyName, point);
        }
        catch (WDJNIException ex) {
          WDErreurManager.a(ex);
        }
        break;
      case 7:
        JniObject jniObject = objet.checkType(JniObject.class);
        // Only a JniObject can supply an identifier to store.
        if (jniObject != null)
          try {
            WDJNIHelper.a(collection.owner.jni, collection
                    .getMethodId(), collection.isStatic(), propertyName, jniObject
                    .getIdentifiantJNI());
          }
          catch (WDJNIException ex) {
            WDErreurManager.a(ex);
          } else {
          // Any other value is assigned into the cached wrapper from a fresh read, without a JNI
          // write.
          getRefProxy().setValeur(objet);
        }
        break;
      default:
        setValeur(objet.getString());
    }
  }

  /**
   * Builds ERROR_MESSAGE_KEY once at class load by transforming a character array with a
   * position-dependent XOR and passing the result to StringDecoder.decode.
   */
  static
  {
    char[] ac = "".toCharArray();
    if (ac.length == 1) {
      ac[0] ^= 0x6b;
    }
    for(int i=0; i<ac.length; i++) {
      ac[i] ^= (i%5==1)?40:(i%5==2)?8:(i%5==3)?11:(i%5==4)?107:50;
    }
    ERROR_MESSAGE_KEY = StringDecoder.decode(ac);
  }
}
