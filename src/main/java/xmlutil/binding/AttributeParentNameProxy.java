/*
 * Exposes a WDXMLNoeud as a non-static JniElementCollection whose elements are WDXMLAttribut. The
 * node goes both to the superclass and to the node field, and getMethodId calls c on that field
 * with PROP_ATTRIBUTPARNOM.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLAttribut;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import app.classmember.JniElementCollection;

public class AttributeParentNameProxy extends JniElementCollection {
	public final WDXMLNoeud node;

	public AttributeParentNameProxy(WDXMLNoeud noeud) {
		super(noeud);
		node = noeud;
	}

	@Override
	public Class getTargetClass() {
		return WDXMLAttribut.class;
	}

	@Override
	public int getTypeElement() {
		return 111;
	}

	@Override
	public int getMethodId() {
		return node.c(EWDPropriete.PROP_ATTRIBUTPARNOM);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
