/*
 * Default-constructed WDBuffer whose isVariableInterne override reports it as internal.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDBuffer;

/**
 * Buffer variable interne.
 */
public class BufferVariable
	extends WDBuffer
{
	@Override
	public boolean isVariableInterne()
	{
		return true;
	}
}
