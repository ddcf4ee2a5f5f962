/*
 * Treats two doubles as equal when they differ by less than the shared, publicly changeable
 * tolerance.
 */
package app.async;

/* Use for tiny differences
 */
public class DoubleUtils {
	public static double tolerance = 0.000001;
		
	public static boolean isNearlyEqual(double x, double y) {
		return Math.abs(x-y) < tolerance;
		
	}
}
