// Stands in for the framework class fr.pcsoft.wdjava.zip.WDZipFichierArchive (not available): a file inside an archive.
package fr.pcsoft.wdjava.zip;

import app.classmember.QueryRenderer;

public class WDZipFichierArchive extends QueryRenderer
{
	public static long nextId = 1;

	public WDZipFichierArchive()
	{
		this(nextId++);
	}

	public WDZipFichierArchive(long id)
	{
		super(id);
	}
}
