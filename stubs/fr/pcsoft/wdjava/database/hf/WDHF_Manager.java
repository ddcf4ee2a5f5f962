// Stands in for the framework class fr.pcsoft.wdjava.database.hf.WDHF_Manager (the data functions: find a file or a
// query, run a query, add a record, restore a position, report an engine error), over the context's SQLite data.
package fr.pcsoft.wdjava.database.hf;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.request.FichierRequete;
import app.storage.sqlite.SqliteStorage;

import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.util.ArrayList;

public class WDHF_Manager
{
	public static final long AJOUT = 0x80L;

	public static FichierRequete a(String strNom)
	{
		return WDHF_Contexte.w().b(strNom);
	}

	public static DatabaseFile b(String strNom)
	{
		return WDHF_Contexte.w().c(strNom);
	}

	public static boolean a(WDObjet requete, String strSQL, int nMode, WDObjet[] parametres, Object o1, Object o2)
	{
		WDHF_Contexte contexte = WDHF_Contexte.w();
		FichierRequete fichier = requete instanceof FichierRequete ? (FichierRequete) requete : requete == null ? null : contexte.b(requete.getString());
		if (fichier == null)
		{
			contexte.erreur(requete == null ? "" : requete.getString());
			return false;
		}
		if (fichier.execute(strSQL, nMode, parametres, true))
		{
			contexte.erreur("");
			return true;
		}
		contexte.erreur(fichier.dialect == null ? contexte.erreur : fichier.dialect.schema);
		return false;
	}

	public static boolean a(Object fichier, Column rubrique, long nOption)
	{
		// Only option 0x80 (add) is handled; others give false.
		if (!(fichier instanceof DatabaseFile) || nOption != AJOUT)
		{
			return false;
		}
		DatabaseFile table = (DatabaseFile) fichier;
		SqliteStorage base = (SqliteStorage) table.getDialect();
		if (base == null || !base.isDatabaseOpen())
		{
			return false;
		}
		StringBuilder noms = new StringBuilder();
		StringBuilder marques = new StringBuilder();
		ArrayList<Object> valeurs = new ArrayList<Object>();
		for (Column colonne : table.getColumns().values())
		{
			WDObjet valeur = colonne.getValeur();
			// Auto-increment and null columns are skipped, so SQLite fills them.
			if (colonne.isAutoIncrement() || valeur.isValeurNull())
			{
				continue;
			}
			noms.append(noms.length() > 0 ? ", " : "").append('"').append(colonne.name).append('"');
			marques.append(marques.length() > 0 ? ", " : "").append('?');
			valeurs.add(colonne.type == 24 ? (Object) valeur.getLong() : colonne.type == 7 ? (Object) valeur.getDouble() : valeur.getString());
		}
		try
		{
			base.database.execSQL("INSERT INTO \"" + table.getName() + "\" (" + noms + ") VALUES (" + marques + ")", valeurs.toArray());
			return true;
		}
		catch (SQLException e)
		{
			WDHF_Contexte.w().erreur(e.getLocalizedMessage());
			return false;
		}
	}

	public static void a(int nPosition, int nMode)
	{
		// nMode is ignored in this stub.
		DatabaseFile.restore(nPosition);
	}

	public static void a(WDJNIException e, WDHF hf)
	{
		WDHF_Contexte.w().erreur(e.getMessage());
		WDErreurManager.a(e);
	}
}
