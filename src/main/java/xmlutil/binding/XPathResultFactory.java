/*
 * Supplies WDXPathResultat objects to LongObjectFactory users, either new through create() or
 * built from a long id through create(long).
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXPathResultat;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

public class XPathResultFactory implements LongObjectFactory {

	@Override
	public WDObjet create() {
		return new WDXPathResultat();
	}

	@Override
	public AbstractWDProperty create(long id) {
		return new WDXPathResultat(id);
	}

}
