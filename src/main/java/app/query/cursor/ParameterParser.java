package app.query.cursor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the parameters of a query's SQL text: each one is written
 * {Name#N}, N being its position in the call.
 */
public final class ParameterParser {

	/**
	 * Matches {Name#N}: the name holds no braces or '#', and N is one or more digits.
	 */
	public static final Pattern PARAMETER = Pattern.compile("\\{([^{}#]+)#(\\d+)\\}");

	public static String[] parse(String sql) {
		Matcher matcher = PARAMETER.matcher(sql);
		String[] names = new String[0];
		while (matcher.find()) {
			// The array grows to the highest position seen; skipped slots stay null and a repeated
			// position keeps the last name. Example: {A#0} {B#2} gives [A, null, B].
			int position = Integer.parseInt(matcher.group(2));
			if (position >= names.length) {
				String[] grown = new String[position + 1];
				System.arraycopy(names, 0, grown, 0, names.length);
				names = grown;
			}
			names[position] = matcher.group(1);
		}
		return names;
	}
}
