/*
 * Base for a named member that holds a WDObjet value and exposes it through the runtime's property
 * system. getProp answers name, value, existence, type and occurrence from the name and value
 * fields and passes other properties to AbstractContainer, while setProp writes the name or the
 * value. Reads go through getValeur, which turns a missing value into WDObjet.NULL, so get,
 * getString and PROP_VALEUR read that object instead of null. Subclasses supply the property list
 * and type code.
 */
package app.classmember;

import app.types.AbstractContainer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/*
 * A named member of a collection of members: its name, its value, its position in the collection.
 */
public abstract class AbstractMember<T> extends AbstractContainer
{
	public String name;
	public WDObjet value;
	public T member;
	public int index;

	public AbstractMember(String name, WDObjet value)
	{
		this.name = name;
		this.value = value;
	}

	public abstract EWDPropriete[] getPropertyList();

	public abstract int getTypeCode();

	@Override
	public EWDPropriete[] getSupportedProperties()
	{
		return getPropertyList();
	}

	@Override
	public WDObjet get(int p_index)
	{
		return getValeur().get(p_index);
	}

	@Override
	public WDObjet getElement(String p_nomelement, boolean p_erreur)
	{
		return getPropertyAccessor(p_nomelement);
	}

	@Override
	public WDObjet getProp(EWDPropriete p_propriete)
	{
		switch (p_propriete)
		{
		case PROP_NOM:
			return new WDChaine(name == null ? "" : name);
		case PROP_VALEUR:
			return getValeur();
		case PROP_EXISTE:
			// Existence, and occurrence as 0 or 1, depend only on whether a value is stored, not
			// on what it contains.
			return new WDBooleen(value != null);
		case PROP_TYPE:
			return new WDEntier4(value == null ? 0 : value.getTypeVar());
		case PROP_OCCURRENCE:
			return new WDEntier4(value == null ? 0 : 1);
		default:
			return super.getProp(p_propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete p_propriete, String p_valeur)
	{
		if (p_propriete == EWDPropriete.PROP_NOM)
			name = p_valeur;
		else
			super.setProp(p_propriete, p_valeur);
	}

	@Override
	public void setProp(EWDPropriete p_propriete, WDObjet p_valeur)
	{
		// Only name and value are handled here; other properties are not passed on, while the
		// String overload passes them to the superclass.
		if (p_propriete == EWDPropriete.PROP_NOM)
			setProp(p_propriete, p_valeur.getString());
		else if (p_propriete == EWDPropriete.PROP_VALEUR)
			setValeur(p_valeur);
	}

	@Override
	public WDObjet getValeur()
	{
		return value == null ? WDObjet.NULL : value;
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	@Override
	public int getTypeVar()
	{
		return getTypeCode();
	}

	@Override
	public void setValeur(WDObjet p_valeur)
	{
		// Stores what getClone returns; null clears the value, which makes PROP_EXISTE false.
		value = p_valeur == null ? null : p_valeur.getClone();
	}
}
