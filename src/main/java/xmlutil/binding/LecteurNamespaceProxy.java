/*
 * Wraps a WDXMLLecteur as a non-static JniElementCollection of WDXMLNamespace elements.
 * getMethodId calls c on the stored reader with PROP_NAMESPACEDECLARE, the same constant
 * NodeNamespaceProxy passes to a node.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLLecteur;
import fr.pcsoft.wdjava.xml.dino.WDXMLNamespace;

import app.classmember.JniElementCollection;

public class LecteurNamespaceProxy extends JniElementCollection {

	public final WDXMLLecteur reader;
	
	public LecteurNamespaceProxy(WDXMLLecteur lecteur) {
		super(lecteur);
		reader = lecteur;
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
		return reader.c(EWDPropriete.PROP_NAMESPACEDECLARE);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
