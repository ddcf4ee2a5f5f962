// Stands in for the framework class fr.pcsoft.wdjava.zip.WDZipArchive (not available): an archive (zip file) opened by the code, known to the native zip calls by its identifier.
package fr.pcsoft.wdjava.zip;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDZipArchive extends QueryRenderer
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

	public int c(EWDPropriete prop)
	{
		return prop.ordinal();
	}

	@Override
	public EWDPropriete[] computeSupportedProperties()
	{
		return new EWDPropriete[0];
	}

	@Override
	public int computeTypeVarExt()
	{
		return 0;
	}

	@Override
	public String getNomType()
	{
		return "WDZipArchive";
	}
}
