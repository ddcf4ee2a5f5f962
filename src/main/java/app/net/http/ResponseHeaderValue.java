/*
 * Presents the headers of a WDHTTPReponse as a JniListCollection of WDChaine strings, bound to
 * that response rather than static. The method id is whatever c returns for PROP_ENTETE on the
 * response.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import app.classmember.JniListCollection;

public class ResponseHeaderValue extends JniListCollection
{
	public final WDHTTPReponse response;

	public ResponseHeaderValue( WDHTTPReponse _reponse )
	{
		super( _reponse );
		response = _reponse;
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
		return response.c( EWDPropriete.PROP_ENTETE );
	}
}
