/*
 * Creates archive file entry objects for LongObjectFactory, either empty or wrapping an existing
 * native handle given as a long.
 */
package app.zip.archive;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.zip.WDZipFichierArchive;

public class FileArchiveFactory implements LongObjectFactory
{
	@Override
	public WDObjet create()
	{
		return new WDZipFichierArchive();
	}

	@Override
	public AbstractWDProperty create( long fileArchiveHandle )
	{
		return new WDZipFichierArchive( fileArchiveHandle );
	}
}
