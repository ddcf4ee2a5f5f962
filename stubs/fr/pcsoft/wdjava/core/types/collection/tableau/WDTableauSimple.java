// Stands in for the framework class fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple (an array).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;

import app.tableau.AssociativeCollection;
import app.tableau.TableauBase;
import app.zentalix.VariantFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDTableauSimple extends TableauBase
{
	public WDTableauSimple(int nDimension, int[] tabTaille, int nPosition, int nTypeElement, IWDAllocateur allocateur)
	{
		init(nDimension, tabTaille, nPosition, nTypeElement, allocateur);
	}

	public WDTableauSimple(int nDimension, int[] tabTaille, int nPosition, int nTypeElement)
	{
		this(nDimension, tabTaille, nPosition, nTypeElement, null);
	}

	public WDTableauSimple(int nDimension, int[] tabTaille, int nPosition, IWDAllocateur allocateur, boolean bDefini)
	{
		init(nDimension, tabTaille, nPosition, allocateur.b(), allocateur);
		if (bDefini)
			flags |= 1;
	}

	private void init(int nDimension, int[] tabTaille, int nPosition, int nTypeElement, IWDAllocateur allocateur)
	{
		dimension = nDimension;
		currentPosition = nPosition;
		elementType = nTypeElement;
		allocator = allocateur;
		nbDimensions = 1;
		fixedValue = tabTaille.length > 0 ? tabTaille[0] : 0;
		items = new ArrayList<WDObjet>();
		for (int i = 0; i < fixedValue; i++)
			items.add(creerElement());
		flags |= 1;
	}

	private WDObjet creerElement()
	{
		WDObjet o = VariantFactory.createObjectPlain(elementType, allocator);
		return o == null ? new fr.pcsoft.wdjava.core.types.WDVariant() : o;
	}

	@Override
	public WDObjet a(WDObjet element, int nOption)
	{
		addElement(element);
		return element;
	}

	@Override
	public WDObjet getSubElement(WDObjet precedent, int nIndice)
	{
		WDObjet o = creerElement();
		if (precedent != null)
			o.setValeur(precedent);
		items.add(o);
		return o;
	}

	@Override
	public boolean isCompatibleWith(TableauBase source)
	{
		return source.nbDimensions == nbDimensions;
	}

	@Override
	public void addElement(WDObjet valeur)
	{
		items.add(valeur);
	}

	@Override
	public WDObjet addElement(WDObjet valeur, int nOption)
	{
		addElement(valeur);
		return valeur;
	}

	@Override
	public void clear()
	{
		items.clear();
	}

	@Override
	public void copyFrom(AssociativeCollection other)
	{
		items.clear();
		long nb = other.getNbElementTotal();
		for (long i = 0; i < nb; i++)
			items.add(other.getElementByIndice(i).getClone());
	}

	@Override
	public void fillFrom(int[] values, int count)
	{
		items.clear();
		for (int i = 0; i < count; i++)
		{
			WDObjet o = creerElement();
			o.setValeur(values[i]);
			items.add(o);
		}
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}
}
