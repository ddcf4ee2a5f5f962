// Stands in for the framework class fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale (not available): an error that
// the running code may handle (see app.context.ErrorDispatcher), carrying the value returned in its place.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDErreurNonFatale extends WDException
{
	public WDObjet valeur = null;

	public WDErreurNonFatale(int code, String message, String systemMessage, String processName)
	{
		super(code, message, systemMessage, processName, null);
	}

	public void a(WDObjet value)
	{
		valeur = value;
	}
}
