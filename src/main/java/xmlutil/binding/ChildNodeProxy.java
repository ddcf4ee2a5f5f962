/*
 * Has the same shape as the attribute proxies, but its elements are WDXMLNoeud. getMethodId calls
 * c on the stored node with PROP_NOEUDFILS, and the proxy reports itself non-static.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import app.classmember.JniElementCollection;

public class ChildNodeProxy extends JniElementCollection {

	public final WDXMLNoeud node;
	
	public ChildNodeProxy(WDXMLNoeud noeud) {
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
		return node.c(EWDPropriete.PROP_NOEUDFILS);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
