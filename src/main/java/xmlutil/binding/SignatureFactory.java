/*
 * Creates WDXMLSignature objects for LongObjectFactory callers: a new one from create(), or one
 * built from the long id given to create(long).
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXMLSignature;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

public class SignatureFactory implements LongObjectFactory {

	@Override
	public WDObjet create() {
		return new WDXMLSignature();
	}

	@Override
	public AbstractWDProperty create(long id) {
		return new WDXMLSignature(id);
	}

}
