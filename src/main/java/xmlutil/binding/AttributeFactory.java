/*
 * Builds WDXMLAttribut objects, either new through create() or bound to a given long id through
 * create(long).
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXMLAttribut;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

public class AttributeFactory implements LongObjectFactory {

	@Override
	public WDObjet create() {
		return new WDXMLAttribut();
	}

	@Override
	public AbstractWDProperty create(long id) {
		return new WDXMLAttribut(id);
	}

}
