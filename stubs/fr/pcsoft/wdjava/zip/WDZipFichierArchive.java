// Stands in for the framework class fr.pcsoft.wdjava.zip.WDZipFichierArchive (not available): a file inside an archive.
package fr.pcsoft.wdjava.zip;

import app.classmember.JniObject;

public class WDZipFichierArchive extends JniObject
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
