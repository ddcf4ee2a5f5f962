/*
 * Produces WDXMLNoeud objects for LongObjectFactory callers, either new through create() or built
 * from a long id through create(long).
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

public class NodeFactory implements LongObjectFactory {

	@Override
	public WDObjet create() {
		return new WDXMLNoeud();
	}

	@Override
	public AbstractWDProperty create(long id) {
		return new WDXMLNoeud(id);
	}

}
