// Stand-in for the framework class fr.pcsoft.wdjava.ui.dessin.WDCouleurWL: a color value that is
// told when it changes.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCouleurWL extends WDObjet
{
	public int couleur;

	public WDCouleurWL(int couleur)
	{
		this.couleur = couleur;
	}

	/**
	 * Called after the color changed from the first value to the second.
	 */
	public void a(int ancienne, int nouvelle)
	{
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		int ancienne = couleur;
		couleur = valeur.getInt();
		if (ancienne != couleur)
			a(ancienne, couleur);
	}

	@Override
	public int getInt()
	{
		return couleur;
	}

	@Override
	public long getLong()
	{
		return couleur;
	}

	@Override
	public double getDouble()
	{
		return couleur;
	}

	@Override
	public String getString()
	{
		return String.valueOf(couleur);
	}
}
