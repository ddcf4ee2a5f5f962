/*
 * Holds one mutable color int; create() starts it at 0.
 */
package app.platform.runtime.ui.color;

public class ColorSpec {

	public int color;

	public ColorSpec(int color) {
		this.color = color;
	}

	public static ColorSpec create() {
		return new ColorSpec(0);
	}
}
