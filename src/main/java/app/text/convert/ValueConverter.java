/*
 * Static helpers with no shared state. Number parsing funnels through parseDouble, which reads the
 * longest number-like prefix and gives 0 on text with no number. The date and time helpers strip
 * non-digits and slice fixed positions.
 */
package app.text.convert;

import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

/**
 * Conversions of the texts that stand for values: numbers, booleans,
 * dates and times written as digits, identifiers, bytes in hex.
 */
public final class ValueConverter {

	public static String formatDateTime(java.util.Date date) {
		// Writes 17 digits: year, month, day, hours, minutes, seconds and milliseconds. This is
		// the layout normalizeDateTime reads back.
		return new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format(date);
	}

	public static fr.pcsoft.wdjava.core.types.WDDuree parseDuration(String text, String format) {
		String d = text == null ? "" : text.trim();
		boolean negative = d.startsWith("-");
		d = d.replaceAll("[^0-9]", "");
		long millis = 0;
		// The last eight digits are hours, minutes, seconds and hundredths, and any digits before
		// them count days. For example, '1 02:03:04.50' gives 93784500 ms. Fewer than eight digits
		// give 0, and only a leading '-' negates.
		if (d.length() >= 8) {
			int n = d.length();
			millis = (n > 8 ? Long.parseLong(d.substring(0, n - 8)) : 0L) * 86400000L + Long.parseLong(d.substring(n - 8, n - 6)) * 3600000L
				+ Long.parseLong(d.substring(n - 6, n - 4)) * 60000L + Long.parseLong(d.substring(n - 4, n - 2)) * 1000L
				+ Long.parseLong(d.substring(n - 2)) * 10L;
		}
		return new fr.pcsoft.wdjava.core.types.WDDuree(negative ? -millis : millis);
	}

	public static int increment(int value) {
		return value + 1;
	}

	public static double parseDouble(String text) {
		String s = text == null ? "" : text.trim().replace(',', '.');
		int end = 0;
		// Reads a prefix of digits, dots and exponent letters, with signs allowed only first or
		// after E, and treats a comma as a decimal point. ' 3,5kg' gives 3.5 and 'abc' gives 0; an
		// unparsable prefix such as '1.2.3' also gives 0.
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
		// The cast truncates toward zero, so '-2.9' gives -2.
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
		// 'true' and 'false' match in any case. Otherwise any nonzero number is true, so '2' is
		// true and 'yes' false.
		return s.equalsIgnoreCase("true") || (!s.equalsIgnoreCase("false") && parseDouble(s) != 0);
	}

	public static boolean toBoolean(String text) {
		return parseBoolean(text);
	}

	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Each byte gives two hex digits, high nibble first. The masks handle negative bytes,
			// so -1 gives FF.
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return sb.toString().toUpperCase();
	}

	public static String toJavaIdentifier(String text, String replacement) {
		String with = replacement == null ? "_" : replacement;
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each invalid character is replaced by the replacement; '1a-b' with '_' gives '_a_b'.
			sb.append(i == 0 ? (Character.isJavaIdentifierStart(c) ? String.valueOf(c) : with) : (Character.isJavaIdentifierPart(c) ? String.valueOf(c) : with));
		}
		return sb.toString();
	}

	public static String digits(String text) {
		return text.replaceAll("[^0-9]", "");
	}

	public static Object normalizeTime(String text) {
		// Pads or cuts to six digits, so '14h30' becomes 143000 and then 14:30:00.
		String d = (digits(text) + "000000").substring(0, 6);
		return Time.valueOf(d.substring(0, 2) + ":" + d.substring(2, 4) + ":" + d.substring(4, 6));
	}

	public static Object normalizeDate(String text) {
		String d = digits(text);
		// Fewer than eight digits give null; digits past the eighth are ignored.
		return d.length() < 8 ? null : Date.valueOf(d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8));
	}

	public static Object normalizeDateTime(String text) {
		String d = digits(text);
		if (d.length() < 8) {
			return null;
		}
		// Pads with zeros or cuts to 17 digits, matching formatDateTime's output.
		d = (d + "000000000").substring(0, 17);
		return Timestamp.valueOf(d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + " " + d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14) + "." + d.substring(14, 17));
	}

	public static byte[] toBytes(String text) {
		return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	public static int toIntValue(fr.pcsoft.wdjava.core.WDObjet value, app.types.DateUnit unit) {
		return value.getInt();
	}

	public static String decodeBytesWithCharset(byte[] bytes, String charset) {
		return new String(bytes, charsetOf(charset));
	}

	public static byte[] toBytesWithCharset(String text, String charset) {
		return text.getBytes(charsetOf(charset));
	}

	private static java.nio.charset.Charset charsetOf(String charset) {
		try {
			// Charset.forName throws subclasses of IllegalArgumentException for an illegal,
			// unsupported or null name, so each of these falls back to the platform default.
			return java.nio.charset.Charset.forName(charset);
		} catch (IllegalArgumentException e) {
			return java.nio.charset.Charset.defaultCharset();
		}
	}

	public static int decrement(int index) {
		return index - 1;
	}

	public static int convertIndex(int position) {
		return position + 1;
	}

	public static String padLeft(int value, int width) {
		// Zero-pads the magnitude, then adds the sign, which does not count toward the width:
		// padLeft(-7, 3) gives '-007'.
		StringBuilder sb = new StringBuilder(String.valueOf(Math.abs(value)));
		while (sb.length() < width) {
			sb.insert(0, '0');
		}
		return value < 0 ? "-" + sb : sb.toString();
	}

	public static String errorMessage(int type) {
		return String.valueOf(type);
	}

	public static String getSimpleClassName(int type) {
		return errorMessage(type);
	}

	public static String toString(byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public static byte[] decodeWithKey(String text, String key) {
		byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
		// Each byte of the ISO-8859-1 encoding is XORed with the key character at the same
		// position, and the key repeats. A null or empty key leaves the bytes unchanged.
		for (int i = 0; key != null && key.length() > 0 && i < bytes.length; i++) {
			bytes[i] ^= key.charAt(i % key.length());
		}
		return bytes;
	}

	public static GregorianCalendar getCalendar() {
		return new GregorianCalendar();
	}
}
