/*
 * Exposes a WDXMLSignature as a JniElementCollection of WDXMLSignatureInformationCleX509 elements.
 * The method id comes from calling c on the signature with PROP_INFORMATIONCLE.
 */
package xmlutil.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.xml.dino.WDXMLSignature;
import fr.pcsoft.wdjava.xml.dino.WDXMLSignatureInformationCleX509;

import app.classmember.JniElementCollection;

public class SignatureInfoProxy extends JniElementCollection {

	public final WDXMLSignature signature;
	
	public SignatureInfoProxy(WDXMLSignature signature) {
		super(signature);
		this.signature = signature;
	}

	@Override
	public Class getTargetClass() {
		return WDXMLSignatureInformationCleX509.class;
	}

	@Override
	public int getTypeElement() {
		return 111;
	}

	@Override
	public int getMethodId() {
		return signature.c(EWDPropriete.PROP_INFORMATIONCLE);
	}

	/**
	 * Unlike the other JniElementCollection proxies here, which all return false, this one returns
	 * true.
	 */
	@Override
	public boolean isStatic() {
		return true;
	}

}
