// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.pub.WDPubInterstitiel: the
// interstitial ad service; it serves no ad, so nothing is ever loaded or shown.
package fr.pcsoft.wdjava.ui.champs.pub;

public class WDPubInterstitiel
{
	public static boolean charger(String idPub, String callback)
	{
		return false;
	}

	public static boolean affiche()
	{
		return false;
	}
}
