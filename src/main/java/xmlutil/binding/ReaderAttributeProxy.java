/*
 * Presents a WDXMLLecteur as a non-static JniElementCollection of WDXMLAttribut elements.
 * getMethodId calls c on the reader with PROP_ATTRIBUT, the constant AttributeProxy passes to a
 * node.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLAttribut;
import fr.pcsoft.wdjava.xml.dino.WDXMLLecteur;

import app.classmember.JniElementCollection;

public class ReaderAttributeProxy extends JniElementCollection {

	public final WDXMLLecteur reader;
	
	public ReaderAttributeProxy(WDXMLLecteur lecteur) {
		super(lecteur);
		reader = lecteur;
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
		return reader.c(EWDPropriete.PROP_ATTRIBUT);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
