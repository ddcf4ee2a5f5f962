/*
 * Builds WDHTMLNoeud objects for LongObjectFactory, either without arguments or wrapped around a
 * given JNI identifier.
 */
package app.html.bridge;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

public class HtmlNodeFactory implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDHTMLNoeud();
  }

  @Override
  public AbstractWDProperty create(long identifiantJNI)
  {
    // Unlike findNode, this does not map a zero identifier to null.
    return new WDHTMLNoeud(identifiantJNI);
  }
}
