/*
 * Exposes the files of one zip archive as a JNI element collection whose elements are
 * WDZipFichierArchive objects. Its method id is taken from the archive for PROP_FICHIER.
 */
package app.zip.archive;

import app.classmember.JniElementCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.zip.WDZipArchive;
import fr.pcsoft.wdjava.zip.WDZipFichierArchive;

public class ZipFileElement extends JniElementCollection
{
	public final WDZipArchive archive;

	public ZipFileElement(WDZipArchive archive )
	{
		super( archive );
		this.archive = archive;
	}

	@Override
	public Class getElementClass()
	{
		return WDZipFichierArchive.class;
	}

	@Override
	public int getTypeElement()
	{
		return 111;
	}

	@Override
	public int getMethodId()
	{
		return archive.c( EWDPropriete.PROP_FICHIER );
	}

	@Override
	public boolean isStatic()
	{
		return false;
	}
}
