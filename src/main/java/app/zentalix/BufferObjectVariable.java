/*
 * WDBuffer built from a given object and reported as internal, since isVariableInterne returns
 * true.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

/**
 * Buffer variable interne.
 */
public class BufferObjectVariable
	extends WDBuffer
{
	public BufferObjectVariable(WDObjet pAttribut)
	{
		super(pAttribut);
	}

	@Override
	public boolean isVariableInterne()
	{
		return true;
	}

}
