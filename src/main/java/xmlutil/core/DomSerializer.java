/*
 * Turns a DOM node into an XML string using a JAXP Transformer that writes to a StringWriter.
 * Output property names and values come from outputProps, a table built at class load by running
 * each entry through toChars and then decodeChars. serialize sets three fixed properties first,
 * then the doctype ids when present, the declaration choice, and the encoding when one is given,
 * before transforming. A TransformerException is rethrown as XmlSerializeException with only its
 * message.
 */
package xmlutil.core;

import common.text.StringDecoder;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

public class DomSerializer {
	/**
	 * serialize reads this table only by index, pairing entries as key and value. Reordering its
	 * eleven entries changes which output properties get set.
	 */
	public static final String[] outputProps = new String[]{decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), 
			decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars(""))};

	/**
	 * doc only supplies the doctype, while node is what gets written. node may be doc itself, as
	 * DocumentSerializer passes when flag 1 is clear. omitXmlDeclaration picks outputProps[2] when
	 * true and outputProps[5] when false as the value for key outputProps[8].
	 */
	public static String serialize(Document doc, Node node, boolean omitXmlDeclaration, String encoding) throws XmlSerializeException {
		StringWriter sw = new StringWriter();
		try {
			DOMSource domSource = new DOMSource(node);
			StreamResult streamResult = new StreamResult(sw);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer serializer = tf.newTransformer();
			serializer.setOutputProperty(outputProps[0], outputProps[5]);
			serializer.setOutputProperty(outputProps[1], outputProps[6]);
			serializer.setOutputProperty(outputProps[10], outputProps[3]);
			DocumentType doctype = doc.getDoctype();
			// getDoctype returns null when the document has no DOCTYPE. So the ids are set only
			// when one exists, and each only when it is non-null.
			if (doctype != null) {
				if (doc.getDoctype().getPublicId() != null) {
					serializer.setOutputProperty(outputProps[7], doc.getDoctype().getPublicId());
				}
				if (doc.getDoctype().getSystemId() != null) {
					serializer.setOutputProperty(outputProps[4], doc.getDoctype().getSystemId());
				}
			}
			if (!omitXmlDeclaration) {
				serializer.setOutputProperty(outputProps[8], outputProps[5]);
			} else {
				serializer.setOutputProperty(outputProps[8], outputProps[2]);
			}
			// A null or empty encoding leaves the transformer's default encoding in place.
			if ((encoding != null) && (!encoding.equals(""))) {
				serializer.setOutputProperty(outputProps[9], encoding);
			}
			serializer.transform(domSource, streamResult);
			return sw.toString();
		} catch (TransformerException e) {
			// The original exception is not attached; only its message reaches the caller.
			throw new XmlSerializeException(e.getMessage());
		} finally {
			try {
				sw.close();
			} catch (IOException e) {
				// closing a StringWriter has no effect
			}
		}
	}

	/**
	 * Applies an extra single-key XOR only when the input has exactly one character; arrays of any
	 * other length pass through unchanged before decodeChars runs.
	 */
	public static char[] toChars(String encoded) {
		char[] ca = encoded.toCharArray();
		if (ca.length == 1) {
			ca[0] = (char) (ca[0] ^ 0x6);
		}
		return ca;
	}

	// XOR-decodes the characters with a five-value rotating key
	public static String decodeChars(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			switch (i % 5) {
			case 0:
				chars[i] = (char) (chars[i] ^ 0x22);
				break;
			case 1:
				chars[i] = (char) (chars[i] ^ 0x12);
				break;
			case 2:
				chars[i] = (char) (chars[i] ^ 0xA);
				break;
			case 3:
				chars[i] = (char) (chars[i] ^ 0x40);
				break;
			default:
				chars[i] = (char) (chars[i] ^ 0x6);
			}
		}
		return StringDecoder.decode(chars);
	}
}
