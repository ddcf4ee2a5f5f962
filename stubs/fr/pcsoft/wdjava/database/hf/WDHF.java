// Stands in for the framework class fr.pcsoft.wdjava.database.hf.WDHF (the data access engine of a context: its settings).
package fr.pcsoft.wdjava.database.hf;

import app.query.cursor.DatabaseFile;

public class WDHF
{
	public String[] parametres = new String[0];

	public String[] a(String[] nouveaux)
	{
		String[] anciens = parametres;
		parametres = nouveaux == null ? new String[0] : nouveaux;
		return anciens;
	}

	public boolean hasResult(DatabaseFile handle)
	{
		return handle.records != null;
	}

	public long getRecordCount(DatabaseFile handle)
	{
		return handle.rowCount();
	}

	public boolean canCount(DatabaseFile handle, String key)
	{
		return handle.records != null;
	}

	public long countUpTo(DatabaseFile handle, String key, long max, int mode)
	{
		// Key and mode are ignored here: 40 rows with max 10 give 10.
		return Math.min(handle.rowCount(), max);
	}
}
