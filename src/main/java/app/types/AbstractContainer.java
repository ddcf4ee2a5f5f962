/*
 * Gives composite values a default behaviour that subclasses override: element creation, lookups
 * and cursors return null, and counts are 0. The short methods a and d forward to the descriptive
 * ones, so a subclass overrides only those. Every element-type query ends in getElementClass, and
 * the counting, emptiness and indexed reads all go through getNbElementTotal and
 * getElementByIndice.
 */
package app.types;

import java.io.IOException;

import app.async.CallbackMarker;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Base of the composite values: collections, arrays, objects exposing properties, browse variables.
 */
public abstract class AbstractContainer extends WDObjet
{
	public WDObjet a()
	{
		return createElement();
	}

	public WDObjet a(String strNom, boolean bErreur)
	{
		return getElementByName(strNom, bErreur);
	}

	public WDObjet a(WDObjet valeur, int nOption)
	{
		return addElement(valeur, nOption);
	}

	public IWDParcours a(WDObjet variable, WDObjet debut, WDObjet fin, WDObjet pas, boolean bSens, boolean bAuto)
	{
		return createCursor(variable, debut, fin, pas, bSens, bAuto);
	}

	/**
	 * Goes through a(...) to createCursor, so overriding createCursor changes both entry points.
	 */
	public IWDParcours createParcours(WDObjet variable, WDObjet debut, WDObjet fin, WDObjet pas, boolean bSens, boolean bAuto)
	{
		return a(variable, debut, fin, pas, bSens, bAuto);
	}

	public IWDParcours createCursor(WDObjet variable, WDObjet debut, WDObjet fin, WDObjet pas, boolean bSens, boolean bAuto)
	{
		return null;
	}

	public WDObjet createElement()
	{
		return null;
	}

	public WDObjet addElement(WDObjet valeur, int nOption)
	{
		return valeur;
	}

	public WDObjet checkElementType(WDObjet valeur, int nOption)
	{
		return valeur;
	}

	public void clear()
	{
	}

	/**
	 * Empties through whatever clear a subclass provides, which is also what fillFromSerie0 relies
	 * on.
	 */
	public void deleteAll()
	{
		clear();
	}

	public void e()
	{
	}

	public void invalidate()
	{
	}

	/**
	 * A source that is not a collection is assigned as a single value. A collection replaces the
	 * content: all elements are removed first, then each source element, from index 0 to count-1,
	 * is cloned and appended with option 0.
	 */
	public void fillFromSerie0(WDObjet source)
	{
		IWDCollection collection = source.checkType(IWDCollection.class);
		if (collection == null)
		{
			setValeur(source);
			return;
		}
		deleteAll();
		long nb = collection.getNbElementTotal();
		for (long i = 0; i < nb; i++)
			addElement(collection.getElementByIndice(i).getClone(), 0);
	}

	public Class d()
	{
		return getElementClass();
	}

	/**
	 * d, getElementType, getType, getValue, getValueClass and getNodeClass all return this, so
	 * overriding it changes all six.
	 */
	public Class getElementClass()
	{
		return WDObjet.class;
	}

	public Class getElementType()
	{
		return getElementClass();
	}

	public Class getType()
	{
		return getElementClass();
	}

	public Class getValue()
	{
		return getElementClass();
	}

	public Class getValueClass()
	{
		return getElementClass();
	}

	public Class getNodeClass()
	{
		return getElementClass();
	}

	public Class getTargetClass()
	{
		return getClass();
	}

	public Class<?> getAllocatedClass()
	{
		return null;
	}

	public void dbgWriteInfoType(CallbackMarker out) throws IOException
	{
	}

	@Override
	public WDObjet get(int nIndice)
	{
		// Index is 1-based here: get(1) reads element 0. A missing element gives WDObjet.NULL,
		// never null.
		WDObjet o = getElementByIndice(nIndice - 1L);
		return o == null ? WDObjet.NULL : o;
	}

	public WDObjet getByName(String strNom, boolean bErreur)
	{
		return null;
	}

	public WDObjet getElementByName(String strNom, boolean bErreur)
	{
		return getByName(strNom, bErreur);
	}

	public WDObjet getElementByIndice(long nIndice)
	{
		return null;
	}

	public long getNbElementTotal()
	{
		return 0;
	}

	@Override
	public WDObjet getElement(String strNom, boolean bErreur)
	{
		return getElementByName(strNom, bErreur);
	}

	public WDObjet getPropertyAccessor(String strNom)
	{
		// Enum names are matched case-insensitively with PROP_ prefixed, so "name" finds
		// PROP_NAME. With no match, or an empty supported list, the result is null.
		for (EWDPropriete p : getSupportedProperties())
			if (p.name().equalsIgnoreCase("PROP_" + strNom))
				return getProp(p);
		return null;
	}

	public EWDPropriete[] getSupportedProperties()
	{
		return new EWDPropriete[0];
	}

	public String getMessageMauvaisePropriete(String strNom)
	{
		return strNom + " : " + getNomType();
	}

	public WDObjet getSubElement(WDObjet precedent, int nIndice)
	{
		return null;
	}

	public WDObjet getTypeDescriptor()
	{
		return createElement();
	}

	public int getHashCode()
	{
		return System.identityHashCode(this);
	}

	public long getIdentifiantJNI()
	{
		return 0;
	}

	public int getStorageType()
	{
		return 0;
	}

	public int getTypeElement()
	{
		return 0;
	}

	public int getTypeVarExt()
	{
		return getTypeVar();
	}

	public String getValeurXMLPourSerialisation()
	{
		return getString();
	}

	/**
	 * Both this and getVide derive from getNbElementTotal, so with the default count of 0 the
	 * occurrence is 0 and the container is empty.
	 */
	public WDEntier4 getOccurrence()
	{
		return new WDEntier4(getNbElementTotal());
	}

	public WDBooleen getVide()
	{
		return new WDBooleen(getNbElementTotal() == 0);
	}

	public boolean hasTypeFlag()
	{
		return false;
	}

	public WDObjet inferCopie()
	{
		return getClone();
	}

	public WDObjet inferRef()
	{
		return this;
	}

	public boolean isEvaluable()
	{
		return true;
	}

	public boolean isNull()
	{
		return false;
	}

	public boolean isTableau()
	{
		return false;
	}

	public boolean isTableauFixe()
	{
		return false;
	}

	/**
	 * Taking a reference is done as a value copy through opCopie unless a subclass overrides it.
	 */
	public void opPriseReference(WDObjet source, boolean bAdresse)
	{
		opCopie(source);
	}
}
