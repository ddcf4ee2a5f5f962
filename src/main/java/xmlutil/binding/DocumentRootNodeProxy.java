/*
 * Exposes a WDXMLDocument as a non-static JniElementCollection with WDXMLNoeud elements. The
 * stored document field is what getMethodId calls c on, passing PROP_NOEUDRACINE.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

import app.classmember.JniElementCollection;

public class DocumentRootNodeProxy extends JniElementCollection {
	public final WDXMLDocument document;

	public DocumentRootNodeProxy(WDXMLDocument document) {
		super(document);
		this.document = document;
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
		return document.c(EWDPropriete.PROP_NOEUDRACINE);
	}

	@Override
	public boolean isStatic() {
		return false;
	}

}
