// Stands in for the framework class fr.pcsoft.wdjava.core.types.collection.WDSerie (a literal list of values [a, b, ...]).
package fr.pcsoft.wdjava.core.types.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.error.CodedException;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	public final List<WDObjet> e;

	public WDSerie(WDObjet... tabValeur)
	{
		e = new ArrayList<WDObjet>(Arrays.asList(tabValeur));
	}

	@Override
	public boolean isSerie()
	{
		return true;
	}

	public void a(int[] tabDimension, int nDimension, boolean bVerifie) throws CodedException
	{
		if (nDimension >= tabDimension.length)
			return;
		tabDimension[nDimension] = Math.max(tabDimension[nDimension], e.size());
		for (WDObjet o : e)
			if (o.isSerie())
				((WDSerie) o).a(tabDimension, nDimension + 1, bVerifie);
	}

	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (WDObjet o : e)
			sb.append(sb.length() == 0 ? "" : ",").append(o.getString());
		return sb.toString();
	}
}
