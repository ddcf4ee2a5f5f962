package app.text.convert;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Conversions of the texts that stand for values: numbers, booleans,
 * dates and times written as digits, identifiers, bytes in hex.
 */
public final class ValueConverter {

	public static int increment(int value) {
		return value + 1;
	}

	public static double parseDouble(String text) {
		String s = text == null ? "" : text.trim().replace(',', '.');
		int end = 0;
		while (end < s.length() && (Character.isDigit(s.charAt(end)) || s.charAt(end) == '.' || s.charAt(end) == 'E' || s.charAt(end) == 'e'
				|| ((s.charAt(end) == '-' || s.charAt(end) == '+') && (end == 0 || s.charAt(end - 1) == 'E' || s.charAt(end - 1) == 'e')))) {
			end++;
		}
		try {
			return end == 0 ? 0 : Double.parseDouble(s.substring(0, end));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static long parseLong(String text) {
		return (long) parseDouble(text);
	}

	public static int parseInt(String text) {
		return (int) parseDouble(text);
	}

	public static int toInt(String text) {
		return parseInt(text);
	}

	public static boolean parseBoolean(String text) {
		String s = text == null ? "" : text.trim();
		return s.equalsIgnoreCase("true") || (!s.equalsIgnoreCase("false") && parseDouble(s) != 0);
	}

	public static boolean toBoolean(String text) {
		return parseBoolean(text);
	}

	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return sb.toString().toUpperCase();
	}

	public static String toJavaIdentifier(String text, String replacement) {
		String with = replacement == null ? "_" : replacement;
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			sb.append(i == 0 ? (Character.isJavaIdentifierStart(c) ? String.valueOf(c) : with) : (Character.isJavaIdentifierPart(c) ? String.valueOf(c) : with));
		}
		return sb.toString();
	}

	public static String digits(String text) {
		return text.replaceAll("[^0-9]", "");
	}

	public static Object normalizeTime(String text) {
		String d = (digits(text) + "000000").substring(0, 6);
		return Time.valueOf(d.substring(0, 2) + ":" + d.substring(2, 4) + ":" + d.substring(4, 6));
	}

	public static Object normalizeDate(String text) {
		String d = digits(text);
		return d.length() < 8 ? null : Date.valueOf(d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8));
	}

	public static Object normalizeDateTime(String text) {
		String d = digits(text);
		if (d.length() < 8) {
			return null;
		}
		d = (d + "000000000").substring(0, 17);
		return Timestamp.valueOf(d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + " " + d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14) + "." + d.substring(14, 17));
	}
}
