/*
 * Presents a WDXMLNoeud as a non-static JniElementCollection of WDXMLAttribut elements. The node
 * passed in goes to the superclass and to the node field, and getMethodId calls c on that field
 * with PROP_ATTRIBUT.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLAttribut;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import app.classmember.JniElementCollection;

public class AttributeProxy extends JniElementCollection {

	public final WDXMLNoeud node;
	
	public AttributeProxy(WDXMLNoeud noeud) {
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
		return node.c(EWDPropriete.PROP_ATTRIBUT);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
