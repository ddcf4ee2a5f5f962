/*
 * WDUUID value built from a java.util.UUID, reported as internal because isVariableInterne returns
 * true.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDUUID;

import java.util.UUID;

/**
 * UUID variable interne.
 */
public class UuidJavaVariable
	extends WDUUID
{
	public UuidJavaVariable(UUID pValue)
	{
		super(pValue);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
