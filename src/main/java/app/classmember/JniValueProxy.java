/*
 * Exposes one indexed element of a JniElementCollection as a WDObjet, passing the owner's jniId,
 * method id, static flag and this propertyIndex to WDJNIHelper on every read and write.
 * getRefProxy picks a wrapper class from the collection's storage type code, fills it with the
 * returned value and caches it in value, so repeated reads reuse one instance. The setValeur
 * overloads send values straight to the native side without touching the cache; the next
 * getRefProxy reads again.
 */
package app.classmember;

import app.text.convert.PropertyBase;
import app.zentalix.VariantFactory;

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

public class JniValueProxy extends PropertyBase {

	public final JniElementCollection owner;

	public final int propertyIndex;

	/**
	 * Cached wrapper handed out by getRefProxy; null before the first read and after release.
	 */
	public WDObjet value;

	public JniValueProxy(JniElementCollection owner, int propertyIndex) {
		this.owner = owner;
		this.propertyIndex = propertyIndex;
	}

	@Override
	public WDObjet getRefProxy() {
		try {
			// The code selects both the helper call and the wrapper class; any code not listed
			// falls into the string branch.
			switch (JniElementCollection.storageTypeOf(owner)) {
				case 2:
					int valueInt = WDJNIHelper.f(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					if (value == null) {
						value = new WDEntier4();
					}
					value.setValeur(valueInt);
					break;
				case 4:
					boolean valueBoolean = WDJNIHelper.c(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					if (value == null) {
						value = new WDBooleen();
					}
					value.setValeur(valueBoolean);
					break;
				case 7:
					long id = WDJNIHelper.d(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					// The wrapper is rebuilt only when none is cached or the cached one holds a
					// different JNI identifier, so an unchanged native object keeps its Java
					// wrapper; VariantFactory builds the new one from the element type's name.
					if (value == null
						|| ((ArchiveWrapper) value).getIdentifiantJNI() != id) {
						value = VariantFactory.createInstanceFromLong(owner
							.getElementType().getName(), id);
					}
					break;
				case 3:
					long valueLong = WDJNIHelper.i(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					if (value == null) {
						value = new WDEntier8();
					}
					value.setValeur(valueLong);
					break;
				case 5:
					double valueDouble = WDJNIHelper.b(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					if (value == null) {
						value = new WDReel();
					}
					value.setValeur(valueDouble);
					break;
				case 6:
					byte[] valueBuffer = WDJNIHelper.a(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					if (value == null) {
						value = new WDBuffer();
					}
					value.setValeur(valueBuffer);
					break;
				case 8:
					WDObjet valueObj = WDJNIHelper.h(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					if (value == null) {
						value = new JniObjectProxy(this);
					}
					value.setValeur(valueObj);
					break;
				default:
					String valueString = WDJNIHelper.e(owner.owner.jniId,
						owner.getMethodId(), owner.isStatic(), propertyIndex);
					if (value == null) {
						value = new WDChaine();
					}
					value.setValeur(valueString);
					break;
			}
		} catch (WDJNIException e) {
			WDErreurManager.a(e);
			// On a JNI failure the error is reported and null is returned rather than the
			// previously cached wrapper.
			return null;
		}
		return value;
	}

	@Override
	public void setValeur(WDObjet obj) {
		// Converts the incoming object with the WDObjet getter matching the storage code and
		// delegates to the typed overload, so the cached wrapper is not updated here.
		switch (JniElementCollection.storageTypeOf(owner)) {
			case 2:
				setValeur(obj.getInt());
				break;
			case 4:
				setValeur(obj.getBoolean());
				break;
			case 7:
				// An ArchiveWrapper is written by its JNI identifier; any other object is copied
				// into the wrapper returned by getRefProxy instead.
				ArchiveWrapper parent = obj.checkType(ArchiveWrapper.class);
				if (parent == null) {
					getRefProxy().setValeur(obj);
				} else {
					try {
						WDJNIHelper.a(owner.owner.jniId, owner.getMethodId(),
							owner.isStatic(), propertyIndex,
							parent.getIdentifiantJNI());
					} catch (WDJNIException e) {
						WDErreurManager.a(e);
					}
				}
				break;
			case 3:
				setValeur(obj.getLong());
				break;
			case 5:
				setValeur(obj.getDouble());
				break;
			case 6:
				setValeur(obj.getDonneeBinaire());
				break;
			case 8:
				try {
					// The value is always sent as a WDPoint; a non-point object is first copied
					// into a new point created at 0,0.
					WDPoint p = obj.checkType(WDPoint.class);
					if (p == null) {
						p = new WDPoint(0, 0);
						p.setValeur(obj);
					}
					WDJNIHelper.a(owner.owner.jniId, owner.getMethodId(),
						owner.isStatic(), propertyIndex, p);
				} catch (WDJNIException e) {
					WDErreurManager.a(e);
				}
				break;
			default:
				setValeur(obj.getString());
				break;
		}
	}

	@Override
	public void release() {
		if (value != null) {
			value.release();
			value = null;
		}
	}

	/**
	 * Each typed overload reports a JNI failure through WDErreurManager and returns normally, so
	 * callers see no exception.
	 */
	@Override
	public void setValeur(double val) {
		try {
			WDJNIHelper.a(owner.owner.jniId, owner.getMethodId(),
				owner.isStatic(), propertyIndex, val);
		} catch (WDJNIException e) {
			WDErreurManager.a(e);
		}
	}

	@Override
	public void setValeur(int val) {
		try {
			WDJNIHelper.a(owner.owner.jniId, owner.getMethodId(),
				owner.isStatic(), propertyIndex, val);
		} catch (WDJNIException e) {
			WDErreurManager.a(e);
		}
	}

	@Override
	public void setValeur(long val) {
		try {
			WDJNIHelper.b(owner.owner.jniId, owner.getMethodId(),
				owner.isStatic(), propertyIndex, val);
		} catch (WDJNIException e) {
			WDErreurManager.a(e);
		}
	}

	@Override
	public void setValeur(String val) {
		try {
			WDJNIHelper.a(owner.owner.jniId, owner.getMethodId(),
				owner.isStatic(), propertyIndex, val);
		} catch (WDJNIException e) {
			WDErreurManager.a(e);
		}
	}

	@Override
	public void setValeur(boolean val) {
		try {
			WDJNIHelper.a(owner.owner.jniId, owner.getMethodId(),
				owner.isStatic(), propertyIndex, val);
		} catch (WDJNIException e) {
			WDErreurManager.a(e);
		}
	}

	@Override
	public void setValeur(byte[] buffer) {
		try {
			WDJNIHelper.a(owner.owner.jniId, owner.getMethodId(),
				owner.isStatic(), propertyIndex, buffer);
		} catch (WDJNIException e) {
			WDErreurManager.a(e);
		}
	}
}
