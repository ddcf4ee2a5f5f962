// Stands in for the framework class fr.pcsoft.wdjava.core.types.WDKeyValueCollection (a list of named members, found by name).
package fr.pcsoft.wdjava.core.types;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.types.WDKeyedList;
import app.variant.collection.ListCollection;
import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDKeyValueCollection extends ListCollection<WDObjet>
{
	public Map<String, WDObjet> i;
	private WDKeyedList m_liste;

	@Override
	public void initList()
	{
		if (i == null)
			i = new HashMap<String, WDObjet>();
		i.clear();
		m_liste = new WDKeyedList(this);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<WDObjet> getList()
	{
		return m_liste;
	}

	public abstract WDObjet h();

	public WDObjet a(Object cle)
	{
		return h();
	}

	@Override
	public WDObjet newElement()
	{
		return h();
	}

	@Override
	public WDObjet a(String strNom, boolean bCreer)
	{
		WDObjet o = i.get(strNom);
		if (o == null && bCreer)
		{
			o = a((Object) strNom);
			a(o, 1);
		}
		return o;
	}

	@Override
	public WDObjet getElementByName(String strNom, boolean bErreur)
	{
		return a(strNom, true);
	}

	public void renameMember(String strAncien, String strNouveau)
	{
		if (strNouveau != null && i.containsKey(strNouveau))
			throw new IllegalArgumentException(strNouveau);
		WDObjet o = i.remove(strAncien);
		if (o != null && strNouveau != null)
			i.put(strNouveau, o);
	}

	@Override
	public int getTypeElement()
	{
		return 111;
	}
}
