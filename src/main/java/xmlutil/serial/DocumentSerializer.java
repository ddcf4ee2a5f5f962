/*
 * Serializes the held document, or only its current node, by delegating to
 * DomSerializer.serialize. The public fields document, node and label are read by serialize, with
 * node and label needed only when flags bit 1 is set. Bit 2 decides the omitXmlDeclaration
 * argument. The method is synchronized, so the fields are read under the instance lock. Error text
 * comes from keys, decoded at class load the same way as DomSerializer's table but with its own
 * XOR values.
 */
package xmlutil.serial;

import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;
import xmlutil.core.DomSerializer;
import xmlutil.core.XmlSerializeException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DocumentSerializer implements XmlSerializable {	
	
	public final static String[] keys = new String[]{decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), 
			decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars("")), decodeChars(toChars(""))};
	public String label;
	public Document document;
	public Node node;

	public synchronized String serialize(int flags, String encoding) throws XmlSerializeException {
		Node targeted = document;
		/* flag 1: serialize only the current node instead of the whole document */
		if ((flags & 1) == 1) {
			// With bit 1 set and no node, the exception message is keys[0] formatted with label.
			if (node == null) {
				throw new XmlSerializeException(MessageFormatter.format(keys[0], label));
			}
			targeted = node;
		}
		// For example, flags 3 targets the node and passes false for omitXmlDeclaration, while
		// flags 0 writes the whole document and passes true.
		return DomSerializer.serialize(document, targeted, (flags & 2) != 2, encoding);
	}
	
	public static char[] toChars(String encoded) {
		char[] ca = encoded.toCharArray();
		if (ca.length == 1) {
			ca[0] = (char) (ca[0] ^ 0x2);
		}
		return ca;
	}

	// XOR-decodes the characters with a five-value rotating key
	public static String decodeChars(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			switch (i % 5) {
			case 0:
				chars[i] = (char) (chars[i] ^ 0x4b);
				break;
			case 1:
				chars[i] = (char) (chars[i] ^ 0x5a);
				break;
			case 2:
				chars[i] = (char) (chars[i] ^ 0x31);
				break;
			case 3:
				chars[i] = (char) (chars[i] ^ 0x5b);
				break;
			default:
				chars[i] = (char) (chars[i] ^ 0x2);
			}
		}
		return StringDecoder.decode(chars);
	}
}
