package app.ui.fastscroll;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

import app.compat.ApiCompat;
import app.debug.DebugAssert;
import common.text.StringDecoder;

/**
 * Provides conversion functions with the ability to specify the display
 * metrics, between pixels, density-independent pixels, scaled pixels,
 * points and millimeters.
 */
@SuppressWarnings("deprecation")
public class DensityUnits {

	public static final String messages[] = new String[] { 

			decodeString(prepareChars("")),

			decodeString(prepareChars("")),

			decodeString(prepareChars("")),

			decodeString(prepareChars("")),

			decodeString(prepareChars("")),

			decodeString(prepareChars("")),

	};

	/**
	 * The system's default display metrics.
	 */
	public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

	/**
	 * Converts a value from one unit to another with the system's default
	 * display metrics.
	 */
	public static final float convertUnit(float value, int unitFrom, int unitTo) {
		DisplayMetrics displaymetricsObj = displayMetrics;
		switch (unitTo) {
		case 1: // pixels
			return Math.round(unitToPixels(value, unitFrom, displaymetricsObj));
		case 2: // dips
			return Math.round(unitToDips(value, unitFrom, displaymetricsObj));
		case 3: // points
			return unitToDips(value, unitFrom, displaymetricsObj) * displaymetricsObj.density / (displaymetricsObj.xdpi * 0.013888889f);
		case 4: // scaled pixels
			return Math.round(unitToScaledPixels(value, unitFrom, displaymetricsObj));
		case 5: // millimeters
			switch (unitFrom) {
			case 1: // pixels
				return value / (displaymetricsObj.xdpi * 0.03937008f);
			case 2: // dips
				return value * displaymetricsObj.density / (displaymetricsObj.xdpi * 0.03937008f);
			case 3: // points
				return value * 0.35277778f;
			case 4: // scaled pixels
				return value * displaymetricsObj.scaledDensity / (displaymetricsObj.xdpi * 0.03937008f);
			case 5: // millimeters
				return value;
			default: {
				DebugAssert.reportFailure(messages[0]);
				return value;
			}
			}
		default: {
			DebugAssert.reportFailure(messages[0]);
			return value;
		}
		}
	}

	/**
	 * The diagonal size of the display in inches.
	 */
	public static final double getScreenDiagonal(){
		Point displaySizeObj=ApiCompat.getInstance().getDisplaySize(true);
		float yInches=0;
        float xInches=displaySizeObj.x/displayMetrics.xdpi;
        yInches=displaySizeObj.y/displayMetrics.ydpi;
        double xSquared = Math.pow(xInches,2);
        double ySquared = Math.pow(yInches,2);
		return Math.sqrt(xSquared + ySquared);
	}

	public static final float unitToDipsDefault(float value, int unitFrom) {
		return unitToDips(value, unitFrom, displayMetrics);
	}

	/**
	 * Converts a value given in a unit to density-independent pixels.
	 *
	 * @param value
	 *            value to convert.
	 * @param unitFrom
	 *            unit of the value.
	 * @param displayMetrics
	 *            display metrics of the device.
	 * @return the value in dips.
	 */
	public static final float unitToDips(float value, int unitFrom, DisplayMetrics displayMetrics) {
		switch (unitFrom) {
		case 3: // points
			return (value * displayMetrics.xdpi * 0.013888889f) / displayMetrics.density;
		case 1: // pixels
			return value / displayMetrics.density;
		case 5: // millimeters
			return (value * displayMetrics.xdpi * 0.03937008f) / displayMetrics.density;
		case 4: // scaled pixels
			return (displayMetrics.scaledDensity / displayMetrics.density) * value;
		case 2: // dips
			return value;
		default: {
			DebugAssert.reportFailure(messages[0]);
			return value;
		}
		}
	}

	/**
	 * Converts a value given in a unit to scaled pixels.
	 */
	public static final float unitToScaledPixels(float value, int unitFrom, DisplayMetrics displayMetrics) {
		switch (unitFrom) {
		case 3: // points
			return value * displayMetrics.xdpi * 0.013888889f / displayMetrics.scaledDensity;
		case 1: // pixels
			return value / displayMetrics.scaledDensity;
		case 5: // millimeters
			return value * displayMetrics.xdpi * 0.03937008f / displayMetrics.scaledDensity;
		case 2: // dips
			return (displayMetrics.density / displayMetrics.scaledDensity) * value;
		case 4: // scaled pixels
			return value;
		default: {
			DebugAssert.reportFailure(messages[0]);
			return value;
		}
		}
	}

	public static final int unitToPixelsDefault(float value, int unitFrom) {
		return unitToPixels(value, unitFrom, displayMetrics);
	}

	/**
	 * Converts a value given in a unit to pixels, rounded down.
	 */
	public static final int unitToPixels(float value, int unitFrom, DisplayMetrics displaymetricsObj) {
		switch (unitFrom) {
		case 3: // points (1/72 inch)
			return (int) Math.floor(value * displaymetricsObj.xdpi * 0.013888889f);
		case 2: // density-independent pixels
			return (int) Math.floor(value * displaymetricsObj.density);
		case 5: // millimeters
			return (int) Math.floor(value * displaymetricsObj.xdpi * 0.03937008f);
		case 4: // scaled density-independent pixels
			return (int) Math.floor(value * displaymetricsObj.scaledDensity);
		case 1: // pixels
			return (int) Math.floor(value);
		default: {
			DebugAssert.reportFailure(messages[0]);
			return (int) value;
		}
		}
	}

	public static String decodeString(char[] cars) {
		char car;
		int longueur=cars.length;
		for(int i=0;longueur>i;i++){
			car=cars[i];
			switch(i%5){
				case 0:
					car=(char) (car ^ 79);
					break;
				case 1:
					car=(char) (car ^ 26);
					break;
				case 2:
					car=(char) (car ^ 18);
					break;
				case 3:
					car=(char) (car ^ 40);
					break;
				case 4:
					car=(char) (car ^ 38);
					break;
			}
			cars[i]=car;
		}
		return StringDecoder.decode(cars);
	}

	public static char[] prepareChars(String valeur) {
		char cars[]=valeur.toCharArray();

		if (cars.length==1) {
			cars[0]=(char) (cars[0] ^ 38);
		}
		return cars;
	}

	public static final int dp1 = unitToPixels(1, 2, displayMetrics);
	public static final int dp2 = unitToPixels(2, 2, displayMetrics);
	public static final int dp3 = unitToPixels(3, 2, displayMetrics);
	public static final int dp4 = unitToPixels(4, 2, displayMetrics);
	public static final int dp5 = unitToPixels(5, 2, displayMetrics);
	public static final int dp6 = unitToPixels(6, 2, displayMetrics);
	public static final int dp7 = unitToPixels(7, 2, displayMetrics);
	public static final int dp8 = unitToPixels(8, 2, displayMetrics);
	private static final int dp9 = unitToPixels(9, 2, displayMetrics);
	public static final int dp10 = unitToPixels(10, 2, displayMetrics);
	public static final int dp20 = unitToPixels(20, 2, displayMetrics);
	private static final int dp30 = unitToPixels(30, 2, displayMetrics);
	private static final int dp40 = unitToPixels(40, 2, displayMetrics);
	private static final int dp50 = unitToPixels(50, 2, displayMetrics);
	public static final int touchSlop = unitToPixels(ViewConfiguration.getTouchSlop(), 2, displayMetrics);

}
