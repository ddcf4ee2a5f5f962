// Stands in for the framework class fr.pcsoft.wdjava.zip.WDZipArchive (not available): an archive (zip file) opened by the code, known to the native zip calls by its identifier.
package fr.pcsoft.wdjava.zip;

import app.classmember.JniObject;

public class WDZipArchive extends JniObject
{
	public static long nextId = 1;

	public WDZipArchive()
	{
		this(nextId++);
	}

	public WDZipArchive(long id)
	{
		super(id);
	}
}
