/*
 * An AppException raised by DomSerializer and DocumentSerializer, built either from a plain
 * message or from a bundle name and a message label.
 */
package xmlutil.core;

import app.ui.error.AppException;

public class XmlSerializeException extends AppException {

	public XmlSerializeException(String message) {
		super(message);
	}
	
	public XmlSerializeException(String bundleName, String messageLabel) {
		super(bundleName,messageLabel);
	}
}
