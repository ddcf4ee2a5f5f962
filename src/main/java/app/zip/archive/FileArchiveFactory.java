package app.zip.archive;

import app.classmember.OrderSpec;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.zip.WDZipFichierArchive;

public class FileArchiveFactory implements LongObjectFactory
{
	@Override
	public WDObjet newArchive()
	{
		return new WDZipFichierArchive();
	}

	@Override
	public OrderSpec newArchive( long fileArchiveHandle )
	{
		return new WDZipFichierArchive( fileArchiveHandle );
	}
}
