// Stand-in for the framework class fr.pcsoft.wdjava.ui.gesture.WDGesture: the gesture variables that
// the code of a gesture event reads.
package fr.pcsoft.wdjava.ui.gesture;

public class WDGesture
{
	/**
	 * The direction of the last swipe.
	 */
	public static class Direction
	{
		public static int valeur;

		public static void setValeur(int direction)
		{
			valeur = direction;
		}
	}
}
