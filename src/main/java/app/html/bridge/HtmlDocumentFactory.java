/*
 * Builds WDHTMLDocument objects for the LongObjectFactory contract, either without arguments or
 * wrapped around a given JNI identifier.
 */
package app.html.bridge;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.html.WDHTMLDocument;

public class HtmlDocumentFactory implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDHTMLDocument();
  }

  @Override
  public AbstractWDProperty create(long identifiantJNI)
  {
    // The identifier is passed on unchanged, with no zero check.
    return new WDHTMLDocument(identifiantJNI);
  }
}
