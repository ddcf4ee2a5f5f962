// Stands in for the framework class fr.pcsoft.wdjava.database.hf.WDHF_Connexion (a described connection to a database).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHF_Connexion extends WDObjet
{
	public final String strNom;
	public final int nPort;
	public String strServeur = "";
	public String strUtilisateur = "";
	public String strMotDePasse = "";
	public String strBase = "";

	public WDHF_Connexion(String strNom)
	{
		this(strNom, 0);
	}

	public WDHF_Connexion(String strNom, int nPort)
	{
		this.strNom = strNom;
		this.nPort = nPort;
	}

	public void d(String strServeur)
	{
		this.strServeur = strServeur;
	}

	public void f(String strUtilisateur)
	{
		this.strUtilisateur = strUtilisateur;
	}

	public void n(String strMotDePasse)
	{
		this.strMotDePasse = strMotDePasse;
	}

	public void e(String strBase)
	{
		this.strBase = strBase;
	}

	@Override
	public String getString()
	{
		return strNom;
	}
}
