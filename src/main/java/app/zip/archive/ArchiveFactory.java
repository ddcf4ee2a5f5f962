package app.zip.archive;

import app.classmember.OrderSpec;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.zip.WDZipArchive;

public class ArchiveFactory implements LongObjectFactory
{
	@Override
	public WDObjet newArchive()
	{
		return new WDZipArchive();
	}

	@Override
	public OrderSpec newArchive( long archiveHandle )
	{
		return new WDZipArchive( archiveHandle );
	}
}
