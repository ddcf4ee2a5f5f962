/*
 * Wraps a WDXMLLecteur as a read-only collection whose target class is WDXMLLecteur, and
 * createElement returns a new WDXMLLecteur. The type name is decoded once, in the static block at
 * class load. It is then passed through MessageFormatter with an empty argument array on each
 * getNomType call. The JNI identifier comes from WDXMLLecteur.a applied to the reader, and the
 * collection kind from calling c on it with PROP_CURSEUR.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXMLLecteur;

import app.classmember.AbstractReadOnlyCollection;
import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;

public class XmlReaderProxy extends AbstractReadOnlyCollection {
	public final WDXMLLecteur reader;
	/**
	 * Assigned only by the static block, so it is set before any instance or getNomType call can
	 * read it.
	 */
	public static final String typeName;

	static {
		char[] ca = "".toCharArray();
		if (ca.length == 1) {
			ca[0] = (char) (ca[0] ^ 0x25);
		}
		// XOR-decodes the characters with a five-value rotating key
		for (int i = 0; i < ca.length; i++) {
			switch (i % 5) {
			case 0:
				ca[i] = (char) (ca[i] ^ 0x6e);
				break;
			case 1:
				ca[i] = (char) (ca[i] ^ 0x53);
				break;
			case 2:
				ca[i] = (char) (ca[i] ^ 0x12);
				break;
			case 3:
				ca[i] = (char) (ca[i] ^ 0x6b);
				break;
			default:
				ca[i] = (char) (ca[i] ^ 0x25);
			}
		}
		typeName = StringDecoder.decode(ca);
	}

	/**
	 * Unlike the JniElementCollection proxies, this constructor passes nothing to its superclass;
	 * the reader is reached only through the field.
	 */
	public XmlReaderProxy(WDXMLLecteur lecteur) {
		reader = lecteur;
	}

	@Override
	public Class getTargetClass() {
		return WDXMLLecteur.class;
	}

	@Override
	public int getTypeElement() {
		return 111;
	}

	@Override
	public String getNomType() {
		return MessageFormatter.format(typeName,new String[0]);
	}

	@Override
	public long getIdentifiantJNI() {
		return WDXMLLecteur.a(reader);
	}

	@Override
	public WDObjet getElement(String clef, boolean trouve) {
		return null;
	}

	@Override
	public WDObjet getElement(String indice) {
		return null;
	}

	@Override
	public int getCollectionKind() {
		return reader.c(EWDPropriete.PROP_CURSEUR);
	}

	@Override
	public WDObjet createElement() {
		return new WDXMLLecteur();
	}

}
