package app.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDCookie;
import app.zentalix.LongObjectFactory;
import app.classmember.AbstractWDProperty;

/**
 * Cette classe représente une fabrique de cookie implémentant l'interface
 * {@link LongObjectFactory}.
 */
public class CookieFactory
  implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDCookie();
  }

  @Override
  public AbstractWDProperty create( long _lInformation )
  {
    return new WDCookie( _lInformation );
  }

}
