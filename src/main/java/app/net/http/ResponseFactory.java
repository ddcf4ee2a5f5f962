package app.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import app.zentalix.LongObjectFactory;
import app.classmember.AbstractWDProperty;

/**
 * Cette classe représente une fabrique de réponse implémentant l'interface
 * {@link LongObjectFactory}.
 */
public class ResponseFactory
  implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDHTTPReponse();
  }

  @Override
  public AbstractWDProperty create( long _lInformation )
  {
    return new WDHTTPReponse( _lInformation );
  }

}
