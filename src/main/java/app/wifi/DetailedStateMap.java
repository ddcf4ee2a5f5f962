/*
 * Maps NetworkInfo.DetailedState ordinals to 1, 2 and 3 for CONNECTING, AUTHENTICATING and
 * OBTAINING_IPADDR. Every other state reads 0, the array default. The array is sized from
 * values(), so each ordinal has a slot.
 */
package app.wifi;

import android.net.NetworkInfo;

/**
 * Object containing 3 constants mapped from NetworkInfo.DetailedState.
 */
public class DetailedStateMap
{
	public static final int[] ordinals = new int[NetworkInfo.DetailedState.values().length];

	static
	{
		ordinals[NetworkInfo.DetailedState.CONNECTING.ordinal()] = 1;
		ordinals[NetworkInfo.DetailedState.AUTHENTICATING.ordinal()] = 2;
		ordinals[NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal()] = 3;
	}
}
