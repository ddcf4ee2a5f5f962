/*
 * Supplies WDHTTPRequete objects to LongObjectFactory callers: create() builds a new one, and
 * create(long) builds one from the given id.
 */
package app.net.http;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

public class HttpRequestFactory
  implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDHTTPRequete();
  }

  @Override
  public AbstractWDProperty create(long id)
  {
    return new WDHTTPRequete(id);
  }
}
