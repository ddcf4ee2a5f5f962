// Stand-in for the framework class fr.pcsoft.wdjava.ui.gesture.WDGesture: the gesture variables that
// the code of a gesture event reads. No code here reads them, so they keep nothing.
package fr.pcsoft.wdjava.ui.gesture;

public class WDGesture
{
	/**
	 * The direction of the last swipe.
	 */
	public static class Direction
	{
		public static void setValeur(int direction)
		{
		}
	}
}
