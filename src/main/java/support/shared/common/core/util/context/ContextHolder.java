/*
 * Static helpers: isBitSet tests one bit by its index, hasFlag requires every bit of mask to be
 * set, and byteLength sizes a string at two bytes per char, giving 0 for null.
 */
package support.shared.common.core.util.context;

public class ContextHolder {

	public static boolean isBitSet(int flags, int bit) {
		return (flags & (1 << bit)) != 0;
	}

	public static boolean hasFlag(int flags, int mask) {
		return (flags & mask) == mask;
	}

	public static int byteLength(String text) {
		return text == null ? 0 : text.length() * 2;
	}
}
