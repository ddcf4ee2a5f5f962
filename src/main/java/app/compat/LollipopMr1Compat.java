/*
 * Adds only a static initializer that builds a string through a cycling XOR key.
 */
package app.compat;

/**
 * Lollipop MR1 implementation of {@link ApiCompat}
 * 
 */
public class LollipopMr1Compat extends LollipopCompat
{
	static {
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x2B;
		}
		for (int i = 0, len = chars.length; i < len; ++i) {
			chars[i] ^= (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 0x2B : 0x6B : 0x2F : 0x31 : 0x2B);
		}
		// The interned string is not kept in any field.
		new String(chars).intern();
	}
}
