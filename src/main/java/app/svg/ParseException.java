/*
 * SAXException subtype that adds no state, so SAX error handlers also catch it.
 */
package app.svg;

import org.xml.sax.SAXException;

public final class ParseException extends SAXException {
}
