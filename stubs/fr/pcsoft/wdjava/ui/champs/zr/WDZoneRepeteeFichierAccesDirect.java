// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect: a
// looper with one row per record of its source query.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.request.FichierRequete;
import app.strings.HfFunctions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee
{
	public String source = "";
	public String rubriqueAffichee = "";
	public String rubriqueMemorisee = "";
	public final ArrayList<Map<String, WDObjet>> enregistrements = new ArrayList<Map<String, WDObjet>>();

	public void setSourceRemplissage(String source, String rubriqueAffichee, String tri, String rubriqueMemorisee, boolean a, String filtre, boolean b)
	{
		this.source = source;
		this.rubriqueAffichee = rubriqueAffichee;
		this.rubriqueMemorisee = rubriqueMemorisee;
	}

	/**
	 * Fills the rows from the records of the source query, keeping the items of each record.
	 */
	@Override
	public void init()
	{
		supprimerTout();
		enregistrements.clear();
		if (source.isEmpty())
			return;
		WDParcoursFichier parcours = null;
		try
		{
			FichierRequete requete = HfFunctions.openHfFile(source);
			parcours = new WDParcoursFichier(requete, null, true);
			while (parcours.testParcours())
			{
				Map<String, WDObjet> enregistrement = new LinkedHashMap<String, WDObjet>();
				for (Map.Entry<String, Column> rubrique : WDHF_Manager.b(source).getColumns().entrySet())
					enregistrement.put(rubrique.getKey(), rubrique.getValue().getValeur());
				enregistrements.add(enregistrement);
				ajouterElement(null);
			}
		}
		finally
		{
			if (parcours != null)
				parcours.finParcours();
		}
	}

	/**
	 * Makes the row and its record current, then runs the row selection code.
	 */
	@Override
	public void selectionner(int ligne)
	{
		if (ligne >= 0 && ligne < enregistrements.size())
		{
			DatabaseFile fichier = WDHF_Manager.b(source);
			for (Map.Entry<String, WDObjet> rubrique : enregistrements.get(ligne).entrySet())
			{
				Column colonne = fichier.getColumns().get(rubrique.getKey());
				if (colonne != null)
					colonne.setValeur(rubrique.getValue());
			}
		}
		super.selectionner(ligne);
	}
}
