/*
 * Checks the interstitial ad helper fWD_ouvreFillePub when no ad has loaded. Each call must raise
 * the global click counter by one and start the SMS window right away. The launcher and category
 * window are built first, and the static AppManager and database context are cleared before and
 * after the test.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.bridge.AppManager;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest
{
	@Before
	@After
	public void reset()
	{
		AppManager.instance = null;
		WDHF_Contexte.s_courant = null;
	}

	@Test
	public void eachClickIsCountedAndWithNoAdServedTheWindowOpensAtOnce()
	{
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();
		Robolectric.buildActivity(GWDFFEN_Categorie.WDActiviteFenetre.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		// Drains every intent started during setup, so each read inside the loop sees only the
		// intent that its own call produced.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
			;
		assertFalse(GWDP_5000_Love_SMS_Messages.vWD_gbResultatChargementPub.getBoolean());
		assertEquals(6, GWDP_5000_Love_SMS_Messages.vWD_gnLimiteClicPub.getInt());

		// Seven calls, one past the limit of 6, show that the counter keeps climbing and the
		// window still opens directly while no ad is served.
		for (int click = 1; click <= 7; click++)
		{
			GWDCPCOL_PubInterstitielV6.fWD_ouvreFillePub(new WDBooleen(false), GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_SMS);
			assertEquals(click, GWDP_5000_Love_SMS_Messages.vWD_gnCompteurClicPub.getInt());
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(GWDFFEN_SMS.WDActiviteFenetre.class.getName(), started.getComponent().getClassName());
		}
	}
}
