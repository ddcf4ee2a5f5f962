/*
 * Holds three attribute slots, a font and two colours, addressed by type codes 4, 2 and 3, and
 * resolves them against defaults. getValue and setValue route each code to its field through a
 * switch and call DebugAssert.failNow for any other code, building the message from the messages
 * table. getValueOrDefault reads through getValue and, when defaults are requested, substitutes
 * the default typeface for a missing font, rebuilds dynamic fonts through FontCache, and replaces
 * the NONE colour marker with ColorSpec.create(). Subclasses add codes by overriding getValue,
 * setValue and clear and passing unknown codes here.
 */
package app.attr;

import app.debug.DebugAssert;

import common.text.StringDecoder;

import support.shared.common.core.util.context.ContextHolder;

import app.platform.runtime.ui.color.ColorSpec;
import app.font.DynamicFontInfo;
import app.font.FontCache;
import app.font.FontSpec;
import app.font.TypefaceFont;

public class DefaultAttributeSet implements AttributeSet {
	
	/**
	 * Fragments for the unknown-code message: index 1 comes before the code and index 0 after it.
	 */
	public static final String[] messages = {
		decrypt(toChars("")),
		decrypt(toChars("")),
	};
	public FontSpec font = null;
	public ColorSpec color = null;
	public ColorSpec fallbackColor = null;
	
	public DefaultAttributeSet() {
		
		font = null;
		color = null;
		fallbackColor = null;
	}
	
	/**
	 * For an unknown code, null is returned if DebugAssert.failNow returns.
	 */
	public Object getValue(int t_type) {
		Object result;
		
		switch (t_type) {
		case 4:
			result = font;
			break;
			
		case 2:
			result = color;
			break;
			
		case 3:
			result = fallbackColor;
			break;

		default:
			DebugAssert.failNow(new StringBuilder(messages[1]).append(t_type).append(messages[0]).toString());
			result = null;
			break;
		}
		
		return result;
	}
	
	@Override
	public void setValue(int t_type, Object value) {
		switch (t_type) {
		case 4:
			font = (FontSpec)value;
			break;
			
		case 2:
			color = (ColorSpec)value;
			break;
			
		case 3:
			fallbackColor = (ColorSpec)value;
			break;
			
		default:
			DebugAssert.failNow(new StringBuilder(messages[1]).append(t_type).append(messages[0]).toString());
			break;
		}
	}
	
	/**
	 * With withDefaults false this gives the same result as getValue. With it true, a null font
	 * becomes TypefaceFont.getDefault() while other null codes stay null.
	 */
	public Object getValueOrDefault(int t_type, boolean withDefaults) {
		Object result = getValue(t_type);
		
		if (result == null && withDefaults) {
			result = (t_type == 4) ? TypefaceFont.getDefault() : null;
			
		} else if (withDefaults && t_type == 4 && ((FontSpec)result).isDynamic()) {
			DynamicFontInfo dynamicSpec = (DynamicFontInfo)result;
			// The code pairs bit 1 with the name, 2 with bold, 4 with italic, 8 with underline, 16
			// with strike-through and 32 with size; 63 means all six bits are set.
			int flags = dynamicSpec.extraFlags;
			
			// With every bit set, nothing is taken from the default, so the font's own name, size
			// and style go straight to FontCache.
			if (flags == 63) {
				result = FontCache.getFont(dynamicSpec.name, dynamicSpec.size, dynamicSpec.getStyle());
				
			} else {
				DefaultAttributeSet owner = this;
				String fontName = dynamicSpec.name;
				float fontSize = dynamicSpec.size;
				
				// Completes the parts not set by the dynamic font from the default font
				while (owner != null) {
					owner.getOwner();
					TypefaceFont spec = TypefaceFont.getDefault();
					
					if (spec != null) {
						if (!spec.isDynamic()) {
							// Flags 0 means the dynamic font sets no property, so the default font
							// is returned as it is.
							if (flags == 0) {
								result = spec;
							} else {
								// Each clear bit takes that property from the default, but only
								// the name and size reach FontCache; the style always comes from
								// dynamicSpec.getStyle().
								if (!ContextHolder.hasFlag(flags, 1)) {
									fontName = spec.getName();
								}
								if (!ContextHolder.hasFlag(flags, 32)) {
									fontSize = spec.getSize();
								}
								if (!ContextHolder.hasFlag(flags, 2)) {
									spec.isBold();
								}
								if (!ContextHolder.hasFlag(flags, 4)) {
									spec.isItalic();
								}
								if (!ContextHolder.hasFlag(flags, 16)) {
									spec.isStrikeThrough();
								}
								if (!ContextHolder.hasFlag(flags, 8)) {
									spec.isUnderline();
								}
								
								result = FontCache.getFont(fontName, fontSize, dynamicSpec.getStyle());
							}
							
							break;
							
						} else {
							// Copies only the properties that the default sets and this font does
							// not, adding each bit to flags. Adding equals setting the bit because
							// the test has just shown it was clear. Example: flags 1 and default
							// flags 32 take the size from the default and give flags 33.
							final DynamicFontInfo dynamicDefault = (DynamicFontInfo)(Object)spec;
							
							if (!ContextHolder.hasFlag(flags, 1) && ContextHolder.hasFlag(dynamicDefault.extraFlags, 1)) {
								fontName = dynamicDefault.name;
								flags++;
							}
							if (!ContextHolder.hasFlag(flags, 32) && ContextHolder.hasFlag(dynamicDefault.extraFlags, 32)) {
								fontSize = dynamicDefault.size;
								flags += 32;
							}
							if (!ContextHolder.hasFlag(flags, 2) && ContextHolder.hasFlag(dynamicDefault.extraFlags, 2)) {
								dynamicDefault.isBold();
								flags += 2;
							}
							if (!ContextHolder.hasFlag(flags, 4) && ContextHolder.hasFlag(dynamicDefault.extraFlags, 4)) {
								dynamicDefault.isItalic();
								flags += 4;
							}
							if (!ContextHolder.hasFlag(flags, 8) && ContextHolder.hasFlag(dynamicDefault.extraFlags, 8)) {
								dynamicDefault.isUnderline();
								flags += 8;
							}
							if (!ContextHolder.hasFlag(flags, 16) && ContextHolder.hasFlag(dynamicDefault.extraFlags, 16)) {
								dynamicDefault.isStrikeThrough();
								flags += 16;
							}
							
							// A font is built only once all six bits are covered; otherwise result
							// keeps the original dynamic spec.
							if (flags == 63) {
								result = FontCache.getFont(fontName, fontSize, dynamicSpec.getStyle());
								break;
							}
						}
					}
					
					// Clearing owner here, or the break above, ends the loop after its first pass.
					owner = null;
				}
			}
			
		} else if (withDefaults && result == AttributeSet.NONE) {
			// NONE is compared by reference, so only that shared instance is replaced and an equal
			// but separate ColorSpec is not.
			result = ColorSpec.create();
		}
		
		return result;
	}
	
	/**
	 * XORs each character in place with one of five keys, chosen by its index modulo 5, and then
	 * passes the array to StringDecoder.decode; the caller's array is changed.
	 */
	public static String decrypt(char[] tStr) {
		final int tStrLen = tStr.length;
		for (int i = 0; tStrLen > i; i++) {
			switch (i % 5) {
			case 0:
				tStr[i] ^= 52;
				break;
			case 1:
				tStr[i] ^= 62;
				break;
			case 2:
				tStr[i] ^= 17;
				break;
			case 3:
				tStr[i] ^= 35;
				break;
			default:
				tStr[i] ^= 19;
				break;
			}
		} return StringDecoder.decode(tStr);
	}
	
	/**
	 * Returns the string's characters. A single character is first XORed with 19, the key that
	 * decrypt uses where the index modulo 5 is 4.
	 */
	public static char[] toChars(String str) {
		final char[] result = str.toCharArray();
		if (result.length == 1) {
			result[0] ^= 19;
		}
		return result;
	}
	
	/**
	 * Empties all three slots so that getValueOrDefault falls back to its defaults when asked.
	 */
	public void clear() {		
		font = null;
		color = null;
		fallbackColor = null;
	}
	
	public AttributeSet getOwner() {
		return null;
	}
}
