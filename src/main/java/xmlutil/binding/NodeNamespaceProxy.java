/*
 * Exposes a WDXMLNoeud as a non-static JniElementCollection of WDXMLNamespace elements.
 * getMethodId calls c on the stored node with PROP_NAMESPACEDECLARE, as LecteurNamespaceProxy
 * does, but on a node rather than a reader.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLNamespace;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import app.classmember.JniElementCollection;

public class NodeNamespaceProxy extends JniElementCollection {
	public final WDXMLNoeud node;

	public NodeNamespaceProxy(WDXMLNoeud noeud) {
		super(noeud);
		node = noeud;
	}

	@Override
	public Class getTargetClass() {
		return WDXMLNamespace.class;
	}

	@Override
	public int getTypeElement() {
		return 111;
	}

	@Override
	public int getMethodId() {
		return node.c(EWDPropriete.PROP_NAMESPACEDECLARE);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
