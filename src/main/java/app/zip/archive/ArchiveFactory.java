/*
 * Supplies zip archive objects through LongObjectFactory, either new with no arguments or bound to
 * an existing native handle passed as a long.
 */
package app.zip.archive;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.zip.WDZipArchive;

public class ArchiveFactory implements LongObjectFactory
{
	@Override
	public WDObjet create()
	{
		return new WDZipArchive();
	}

	@Override
	public AbstractWDProperty create( long archiveHandle )
	{
		return new WDZipArchive( archiveHandle );
	}
}
