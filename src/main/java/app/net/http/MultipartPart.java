/*
 * Pairs a name with a ContentBody and builds the part's headers once in the constructor. They are
 * added in this order to a NameIndexedList: a name header with an optional file name, a type
 * header from the body's contentType with an optional charset, and a third header from the body's
 * MIME type. MultipartEntityWriter later writes them all or looks them up by name.
 */
package app.net.http;

import common.text.StringDecoder;

public class MultipartPart {

	public static final String[] messages = {
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")),
			decodeChars(stringToMaskedChars("")) };

	public final NameIndexedList headers;

	public final String name;

	public final ContentBody body;

	/**
	 * name and body must be non-null. The body must also extend AbstractContentBody, because
	 * contentType is read through a cast that otherwise throws ClassCastException.
	 */
	public MultipartPart(String name, final ContentBody body) {
		if (name == null) {
			throw new IllegalArgumentException(messages[1]);
		}
		if (body == null) {
			throw new IllegalArgumentException(messages[0]);
		}
		this.name = name;
		this.body = body;
		this.headers = new NameIndexedList();
		final StringBuilder nameValue = new StringBuilder();
		nameValue.append(messages[6]).append(this.name).append("");
		// The file-name parameter is appended only when the body reports one, so StringContentBody
		// parts never carry it.
		if (body.getFilename() != null) {
			nameValue.append(messages[5]).append(body.getFilename()).append("");
		}
		addHeader(messages[4], nameValue.toString());
		final StringBuilder type = new StringBuilder();
		type.append(((AbstractContentBody) body).contentType);
		if (body.getCharset() != null) {
			type.append(messages[8]).append(body.getCharset());
		}
		addHeader(messages[7], type.toString());
		addHeader(messages[2], body.getMimeType());
	}

	public void addHeader(final String name, final String value) {
		if (name == null) {
			throw new IllegalArgumentException(messages[3]);
		}
		// Duplicate names are kept, since each call adds another pair; a null value is accepted.
		this.headers.add(new NameValuePair(name, value));
	}

	public static char[] stringToMaskedChars(String src) {

		char[] chars = src.toCharArray();

		if ( chars.length == 1 )
			chars[0] ^= 0x1c;

		return chars;
	}

	public static String decodeChars(char[] src) {

		final int nCharLength = src.length;

		for (int nIndice = 0; nCharLength > nIndice; nIndice++) {
			int n = 0x1c;

			switch (nIndice % 5) {
				case 0:
					n = 0x15;
					break;
				case 1:
					n = 0x11;
					break;
				case 2:
					n = 0x75;
					break;
				case 3:
					n = 0x3a;
					break;
			}
			src[nIndice] ^= n;
		}

		return StringDecoder.decode(src);
	}
}
