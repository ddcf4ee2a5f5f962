/*
 * Builds WDHTMLAttribut objects for the LongObjectFactory contract, either without arguments or
 * wrapped around a given JNI identifier.
 */
package app.html.bridge;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.html.WDHTMLAttribut;

public class HtmlAttributFactory implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDHTMLAttribut();
  }

  @Override
  public AbstractWDProperty create(long identifiantJNI)
  {
    // The identifier is passed on unchanged, with no zero check.
    return new WDHTMLAttribut(identifiantJNI);
  }
}
