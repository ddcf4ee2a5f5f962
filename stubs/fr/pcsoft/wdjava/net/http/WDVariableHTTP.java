// Stands in for the framework class fr.pcsoft.wdjava.net.http.WDVariableHTTP (not available): the HTTP settings of the
// application; a holds the option that ignores HTTPS certificate errors.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVariableHTTP
{
	public static WDObjet a = null;
}
