/*
 * Makes a WDXMLNoeud usable as a non-static JniElementCollection of WDXMLNoeud elements. Its
 * method id comes from calling c on that node with PROP_NOEUDHOMONYME.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import app.classmember.JniElementCollection;

public class NodeHomonymProxy extends JniElementCollection {
	public final WDXMLNoeud node;

	public NodeHomonymProxy(WDXMLNoeud noeud) {
		super(noeud);
		node = noeud;
	}

	@Override
	public Class getTargetClass() {
		return WDXMLNoeud.class;
	}

	@Override
	public int getTypeElement() {
		return 111;
	}

	@Override
	public int getMethodId() {
		return node.c(EWDPropriete.PROP_NOEUDHOMONYME);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
