/*
 * Default-constructed WDUUID value whose isVariableInterne override reports it as internal.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDUUID;

/**
 * UUID variable interne.
 */
public class UuidVariable
	extends WDUUID
{
	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
