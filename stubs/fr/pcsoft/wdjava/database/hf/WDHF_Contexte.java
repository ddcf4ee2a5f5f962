// Stands in for the framework class fr.pcsoft.wdjava.database.hf.WDHF_Contexte (the data context: data folder, files,
// queries, last error). Its data is the SQLite file Donnees.db of the data folder, reached through app.storage.sqlite.
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.bridge.AppManager;
import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.HFContext;
import app.query.cursor.request.FichierRequete;
import app.storage.sqlite.SqliteStorage;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.File;
import java.util.HashMap;

public class WDHF_Contexte extends HFContext
{
	public static final String NOM_BASE = "Donnees.db";

	public static WDHF_Contexte s_courant = null;

	public final WDHF hf = new WDHF();
	public final HashMap<String, DatabaseFile> fichiers = new HashMap<String, DatabaseFile>();
	public final HashMap<String, FichierRequete> requetes = new HashMap<String, FichierRequete>();
	public String repertoire = null;
	public SqliteStorage storage = null;
	public String erreur = "";

	public WDHF_Contexte(Object proprietaire)
	{
	}

	public static WDHF_Contexte w()
	{
		if (s_courant == null)
		{
			s_courant = new WDHF_Contexte(null);
		}
		return s_courant;
	}

	public String q()
	{
		return repertoire != null ? repertoire : AppManager.instance.getDatabaseFile().getPath();
	}

	public void g(String strRepertoire)
	{
		close();
		repertoire = strRepertoire;
	}

	public WDHF f()
	{
		return hf;
	}

	/**
	 * Gives the last error text whatever nInfo asks for.
	 */
	public String a(int nInfo)
	{
		return erreur;
	}

	/**
	 * Connection descriptions are ignored; data comes only from Donnees.db under q().
	 */
	public void a(WDHF_Connexion connexion)
	{
	}

	public void a(DatabaseFile fichier)
	{
		fichiers.put(fichier.getName().toLowerCase(), fichier);
	}

	public void erreur(String strMessage)
	{
		erreur = strMessage == null ? "" : strMessage;
	}

	public SqliteStorage storage()
	{
		if (storage != null && storage.isDatabaseOpen())
		{
			return storage;
		}
		File base = new File(q(), NOM_BASE);
		if (!base.isFile())
		{
			// A missing Donnees.db leaves its path as the error text and gives null.
			erreur(base.getPath());
			return null;
		}
		try
		{
			SqliteStorage ouvert = new SqliteStorage();
			ouvert.database = SQLiteDatabase.openDatabase(base.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
			ouvert.tableName = base.getPath();
			storage = ouvert;
			erreur("");
			return storage;
		}
		catch (SQLiteException e)
		{
			erreur(e.getLocalizedMessage());
			return null;
		}
	}

	public DatabaseFile i(String strNom)
	{
		DatabaseFile fichier = fichiers.get(strNom.toLowerCase());
		if (fichier != null)
		{
			return fichier;
		}
		SqliteStorage base = storage();
		if (base == null)
		{
			return null;
		}
		Cursor colonnes = base.database.rawQuery("PRAGMA table_info(\"" + strNom.replace("\"", "\"\"") + "\")", null);
		try
		{
			while (colonnes.moveToNext())
			{
				if (fichier == null)
				{
					fichier = new DatabaseFile(strNom);
					fichier.dialect = base;
					fichier.connection = hf;
				}
				String strType = colonnes.getString(2).toUpperCase();
				// Declared types map to 24 for INT, 7 for REAL/FLOA/DOUB, 28 for BLOB, else 16;
				// "BIGINT" gives 24.
				Column colonne = new Column(colonnes.getString(1), strType.contains("INT") ? 24 : strType.contains("REAL") || strType.contains("FLOA") || strType.contains("DOUB") ? 7 : strType.contains("BLOB") ? 28 : 16, colonnes.getPosition());
				colonne.autoIncrement = colonnes.getInt(5) == 1 && strType.equals("INTEGER");
				colonne.unique = colonnes.getInt(5) == 1;
				fichier.addColumn(colonne);
			}
		}
		finally
		{
			colonnes.close();
		}
		if (fichier != null)
		{
			fichiers.put(strNom.toLowerCase(), fichier);
		}
		return fichier;
	}

	public FichierRequete b(String strNom)
	{
		FichierRequete requete = requetes.get(strNom.toLowerCase());
		if (requete == null)
		{
			WDDescRequeteWDR description = AppManager.instance == null || AppManager.instance.projetPrincipal == null ? null : AppManager.instance.projetPrincipal.getRequeteWDR(strNom);
			if (description == null)
			{
				return null;
			}
			requete = new FichierRequete(description);
			requetes.put(strNom.toLowerCase(), requete);
		}
		requete.dialect = storage();
		return requete;
	}

	public DatabaseFile c(String strNom)
	{
		DatabaseFile requete = b(strNom);
		return requete != null ? requete : i(strNom);
	}

	public DatabaseFile e(String strNom)
	{
		return i(strNom);
	}

	@Override
	public WDObjet createBinding(final String strFichier, final String strRubrique)
	{
		return new WDObjet()
		{
			@Override
			public WDObjet getValeur()
			{
				DatabaseFile fichier = w().c(strFichier);
				Column rubrique = fichier == null ? null : fichier.findColumn(strRubrique);
				return rubrique == null ? WDObjet.NULL : rubrique.getValeur();
			}

			@Override
			public String getString()
			{
				return getValeur().getString();
			}

			@Override
			public boolean isValeurNull()
			{
				return getValeur().isValeurNull();
			}
		};
	}

	@Override
	public void close()
	{
		if (storage != null)
		{
			storage.clearState();
			storage = null;
		}
		fichiers.clear();
	}
}
