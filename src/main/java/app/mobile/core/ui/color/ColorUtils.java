/*
 * Converts colors between the WL layout and Android's ARGB int. The two layouts keep red and blue
 * in swapped bytes and store alpha inverted, so each method flips both.
 */
package app.mobile.core.ui.color;

import app.platform.runtime.ui.color.ColorSpec;

public class ColorUtils {

	public static int toAndroidColor(int wlColor) {
		// Alpha is stored inverted. For example, 0x000000FF becomes 0xFFFF0000: the top byte 0
		// turns into 255 (opaque), and the low-byte red moves to bits 16 to 23.
		int alpha = 255 - ((wlColor >>> 24) & 0xFF);
		int red = wlColor & 0xFF;
		int green = (wlColor >> 8) & 0xFF;
		int blue = (wlColor >> 16) & 0xFF;
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}

	public static int toWLColor(int androidColor) {
		// Inverse of toAndroidColor: converting a value there and back returns it unchanged.
		int alpha = 255 - ((androidColor >>> 24) & 0xFF);
		int red = (androidColor >> 16) & 0xFF;
		int green = (androidColor >> 8) & 0xFF;
		int blue = androidColor & 0xFF;
		return (alpha << 24) | (blue << 16) | (green << 8) | red;
	}

	public static ColorSpec toColorSpec(int wlColor) {
		return new ColorSpec(wlColor);
	}
}
