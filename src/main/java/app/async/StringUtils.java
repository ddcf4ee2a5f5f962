/*
 * Static text helpers for null-tolerant checks, trimming, case- and accent-insensitive comparison
 * and replacement, character translation, padding, joining, splitting and a check digit.
 * Comparison and replacement are built on normalize, which strips combining marks after NFD
 * decomposition and/or lowercases, depending on the IGNORE_ACCENTS and IGNORE_CASE bit flags. No
 * method keeps state.
 */
package app.async;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

	/**
	 * Bit flags combined with | and tested by normalize; other bits have no effect.
	 */
	public static final int IGNORE_ACCENTS = 4;
	public static final int IGNORE_CASE = 16;

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isDefined(String s) {
		return !isEmpty(s);
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static String fromInt(int value) {
		return String.valueOf(value);
	}

	public static char toChar(int code) {
		return (char) code;
	}

	public static String trim(String s) {
		return s == null ? null : s.trim();
	}

	/**
	 * Only trailing characters for which Character.isWhitespace holds are removed, so "ab \t"
	 * gives "ab" and an all-blank string gives "".
	 */
	public static String trimRight(String s) {
		if (s == null)
			return null;
		int end = s.length();
		while (end > 0 && Character.isWhitespace(s.charAt(end - 1)))
			end--;
		return s.substring(0, end);
	}

	public static String capitalize(String s) {
		if (isEmpty(s))
			return s;
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	public static String normalize(String s) {
		return normalize(s, IGNORE_ACCENTS, 0);
	}

	public static String normalize(String s, int flags, int from) {
		if (s == null)
			return null;
		// An offset outside 1 to length-1 is ignored and the whole string is used, so from equal
		// to the length still keeps all the text.
		String text = from > 0 && from < s.length() ? s.substring(from) : s;
		if ((flags & IGNORE_ACCENTS) != 0)
			text = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
		if ((flags & IGNORE_CASE) != 0)
			text = text.toLowerCase();
		return text;
	}

	public static int compare(String a, String b, int flags) {
		// A null argument counts as the empty string, so compare(null, "", flags) is 0.
		return normalize(a == null ? "" : a, flags, 0).compareTo(normalize(b == null ? "" : b, flags, 0));
	}

	public static boolean matchChars(String a, String b, boolean ignoreCase, boolean ignoreAccents) {
		int flags = (ignoreCase ? IGNORE_CASE : 0) | (ignoreAccents ? IGNORE_ACCENTS : 0);
		return compare(a, b, flags) == 0;
	}

	public static String replace(String text, String src, String dest) {
		return replace(text, src, dest, 0);
	}

	public static String replace(String text, String src, String dest, int flags) {
		if (text == null || isEmpty(src))
			return text;
		if (dest == null)
			dest = "";
		// Only the case flag is applied, because matches are found in the normalized copies but
		// cut from the original text. Kept text therefore keeps its case, and accent stripping,
		// which changes lengths, would misalign the indices.
		String haystack = normalize(text, flags & IGNORE_CASE, 0);
		String needle = normalize(src, flags & IGNORE_CASE, 0);
		StringBuilder sb = new StringBuilder(text.length());
		int pos = 0;
		int found;
		while ((found = haystack.indexOf(needle, pos)) >= 0) {
			sb.append(text, pos, found).append(dest);
			// The search resumes after each match, so matches never overlap: replacing "aa" in
			// "aaa" makes one replacement and leaves "a".
			pos = found + needle.length();
		}
		return sb.append(text.substring(pos)).toString();
	}

	public static String translate(String text, String from, String to) {
		if (text == null || isEmpty(from))
			return text;
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A character of from with no counterpart in to, or with to null, is dropped:
			// translate("abc", "bc", "x") gives "ax".
			int index = from.indexOf(c);
			if (index < 0)
				sb.append(c);
			else if (to != null && index < to.length())
				sb.append(to.charAt(index));
		}
		return sb.toString();
	}

	public static String stripAll(String text, String[] parts) {
		if (text == null || parts == null)
			return text;
		for (String part : parts)
			text = replace(text, part, "");
		return text;
	}

	public static String pad(String text, int length, String fill) {
		// The fill is appended on the right until the length is reached, then the result is cut,
		// so the method both pads and truncates: pad("7", 3, null) gives "700" and pad("abcd", 2,
		// "x") gives "ab".
		String f = isEmpty(fill) ? "0" : fill;
		StringBuilder sb = new StringBuilder(text == null ? "" : text);
		while (sb.length() < length)
			sb.append(f);
		return sb.length() > length ? sb.substring(0, length) : sb.toString();
	}

	public static String join(String[] parts, String separator) {
		if (parts == null)
			return "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			// Null parts still get their separators, so {"a", null, "b"} joined with "," gives
			// "a,,b".
			if (i > 0 && separator != null)
				sb.append(separator);
			if (parts[i] != null)
				sb.append(parts[i]);
		}
		return sb.toString();
	}

	public static String[] split(String text) {
		if (text == null)
			return new String[0];
		// Line breaks take priority, with CRLF and lone CR first turned into LF; otherwise ";" is
		// the separator if present, else ",".
		if (text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0)
			return split(text.replace("\r\n", "\n").replace('\r', '\n'), "\n");
		return split(text, text.indexOf(';') >= 0 ? ";" : ",");
	}

	public static String[] split(String text, String separator) {
		if (text == null)
			return new String[0];
		if (isEmpty(separator))
			return new String[] { text };
		List<String> parts = new ArrayList<String>();
		int pos = 0;
		int found;
		// Empty pieces are kept and the tail is always added, so "a,," splits into "a", "", "",
		// and text without the separator gives one element.
		while ((found = text.indexOf(separator, pos)) >= 0) {
			parts.add(text.substring(pos, found));
			pos = found + separator.length();
		}
		parts.add(text.substring(pos));
		return parts.toArray(new String[parts.size()]);
	}

	/**
	 * Luhn check digit: starting from the rightmost digit, every other digit is doubled, minus 9
	 * when over 9. Non-digits are skipped without changing the alternation. For "7992739871" the
	 * sum is 67, giving (10 - 7) % 10 = 3.
	 */
	public static String checkDigit(String digits) {
		int sum = 0;
		boolean twice = true;
		for (int i = digits.length() - 1; i >= 0; i--) {
			char c = digits.charAt(i);
			if (c < '0' || c > '9')
				continue;
			int d = c - '0';
			if (twice) {
				d *= 2;
				if (d > 9)
					d -= 9;
			}
			sum += d;
			twice = !twice;
		}
		return String.valueOf((10 - sum % 10) % 10);
	}
}
