package app.net.http;

/**
 * How the parts of a multipart body write their headers: FIELDS writes every header field of a part, BODY only
 * its disposition and, for a file, its content type.
 */
public enum MultipartMode
{
	FIELDS,
	BODY;

	/**
	 * Every header field of a part is written unless BODY is asked for.
	 */
	public static final MultipartMode DEFAULT = FIELDS;
}
