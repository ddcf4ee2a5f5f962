/*
 * Creates WDXMLDocument instances: create() returns a new one, and create(long) returns one built
 * from the given long id.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

public class DocumentFactory implements LongObjectFactory {

	@Override
	public WDObjet create() {
		return new WDXMLDocument();
	}

	@Override
	public AbstractWDProperty create(long id) {
		return new WDXMLDocument(id);
	}

}
