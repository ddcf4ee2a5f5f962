/*
 * Presents the headers of a WDHTTPRequete as a JniListCollection of WDChaine strings, bound to
 * that request rather than static. The method id is whatever c returns for PROP_ENTETE on the
 * request.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import app.classmember.JniListCollection;

public class RequestHeaderValue extends JniListCollection
{
	public final WDHTTPRequete request;

	public RequestHeaderValue( WDHTTPRequete _request )
	{
		super( _request );
		request = _request;
	}

	@Override
	public Class<?> getValueClass()
	{
		return WDChaine.class;
	}

	@Override
	public int getTypeElement()
	{
		return WDChaine.d();
	}

	@Override
	public boolean isStatic()
	{
		return false;
	}

	@Override
	public int getMethodId()
	{
		return request.c( EWDPropriete.PROP_ENTETE );
	}
}
