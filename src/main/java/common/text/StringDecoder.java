/*
 * Static string helpers: decode builds an interned String from chars, so equal texts decoded twice
 * give the same instance, and the concat overloads join texts or append them to a builder.
 */
package common.text;

public final class StringDecoder
{
	private StringDecoder()
	{
	}

	public static String decode(char[] chars)
	{
		return new String(chars).intern();
	}

	public static StringBuilder newBuilder(String text)
	{
		return new StringBuilder(text);
	}

	public static String concat(String text1, String text2)
	{
		return text1 + text2;
	}

	public static String concat(String text1, String text2, String text3)
	{
		return text1 + text2 + text3;
	}

	/**
	 * The text is appended to the given builder itself, so sb keeps it after this returns.
	 */
	public static String concat(StringBuilder sb, String text)
	{
		return sb.append(text).toString();
	}

	public static String concat(StringBuilder sb, String text1, String text2)
	{
		return sb.append(text1).append(text2).toString();
	}

	public static String joinChar(String text, char c)
	{
		return text + c;
	}
}
