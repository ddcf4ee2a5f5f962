// Stands in for the framework class fr.pcsoft.wdjava.database.hf.WDHF_Connexion (a described connection to a database).
// Nothing connects through it here, so it keeps only its name.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHF_Connexion extends WDObjet
{
	public final String strNom;

	public WDHF_Connexion(String strNom)
	{
		this(strNom, 0);
	}

	public WDHF_Connexion(String strNom, int nPort)
	{
		this.strNom = strNom;
	}

	/**
	 * These setters ignore their argument in this stub.
	 */
	public void d(String strServeur)
	{
	}

	public void f(String strUtilisateur)
	{
	}

	public void n(String strMotDePasse)
	{
	}

	public void e(String strBase)
	{
	}

	@Override
	public String getString()
	{
		return strNom;
	}
}
