/*
 * Tests the persistent notification posted at app launch. One FLAG_NO_CLEAR notification must
 * carry the localized title and text, together with a single live WDThreadWL thread named
 * "BouclePersistant". Calling fWD_fonctionNotificationPersistante again must reuse that thread and
 * notification. The notification object held by the thread supplies the click action, which is
 * first run directly and then rebound to surClic. Sending the contentIntent must then hand the
 * same notification to surClic.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import app.bridge.AppManager;
import app.resources.ContextHolder;
import app.threads.ThreadRegistry;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.thread.WDThreadWL;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistentNotificationTest
{
	@Before
	@After
	public void reset()
	{
		AppManager.instance = null;
		WDHF_Contexte.s_courant = null;
	}

	/**
	 * Set by surClic, so the test can see which notification a tap delivered.
	 */
	static WDObjet clicked = null;

	/**
	 * Public and static so that a callback named "Class.surClic" resolves to it through reflection
	 * with no target object. It returns false, like the default action checked above.
	 */
	public static WDObjet surClic(WDObjet notification)
	{
		clicked = notification;
		return new WDBooleen(false);
	}

	/**
	 * Counts living loop threads by type and name across the whole JVM, so a second loop started
	 * by a repeated call would show up as 2.
	 */
	static int loops()
	{
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof WDThreadWL && t.getName().equals("BouclePersistant") && t.isAlive())
				n++;
		return n;
	}

	@Test
	public void startPostsTheNotificationOnceWithItsLoopAndAClickRunsItsProcedure() throws Exception
	{
		// Fixes the default locale before launch, so the notification and the expected strings
		// below are picked under the same language.
		Locale.setDefault(Locale.ENGLISH);
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();

		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(manager).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		String text = ContextHolder.getString("Une collection de messages d'amour sp\u00e9ciaux", "Eine Sammlung von besonderen Liebesbotschaften",
				"A collection of special love messages", "A collection of special love messages");
		assertEquals(ContextHolder.getString("Messages SMS d'amour \u2665", "\u2665 \u2665 \u2665  Liebes SMS  \u2665 \u2665 \u2665",
				"Love SMS Messages \u2665\u2665\u2665", "Love SMS Messages \u2665\u2665\u2665"), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(text, notification.tickerText.toString());
		assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
		WDThreadWL thread = ThreadRegistry.findThreadByName("BouclePersistant");
		assertNotNull(thread);
		assertEquals(1, loops());

		// A second call must not start another loop or post another notification.
		GWDCPCOL_ProceduresGlobales.fWD_fonctionNotificationPersistante();
		assertSame(thread, ThreadRegistry.findThreadByName("BouclePersistant"));
		assertEquals(1, loops());
		assertEquals(1, shadowOf(manager).getAllNotifications().size());

		// The loop thread keeps the notification object in its message field.
		WDNotification attached = (WDNotification) thread.message;
		WDCallback procedure = WDCallback.a(attached.getProp(EWDPropriete.PROP_ACTIONCLIC).getString(), 1);
		// A null b() means the action name resolved to a method rather than to an error text.
		assertEquals(null, procedure.b());
		assertFalse(procedure.execute(0, new WDObjet[]{attached}).getBoolean());
		// Rebinding the click action to surClic makes the tap observable.
		attached.setProp(EWDPropriete.PROP_ACTIONCLIC, PersistentNotificationTest.class.getName() + ".surClic");
		shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
		// The tap's work is queued on the main looper, so it is drained here before clicked is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(attached, clicked);
	}
}
