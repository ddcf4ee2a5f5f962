/*
 * Drives the SMS window's buttons under Robolectric: each test starts the launcher activity, sets
 * the shared message and title, opens the window and builds its activity from the intent that
 * opening starts. A TextToSpeech shadow hands back its init status through the main looper, and
 * pressReadAnsweringTheVoiceCheck posts the answer to the voice-data check before clicking Read.
 * tearDown clears the static engine, locale, shadow state, init status and AppManager instance so
 * the next test starts with none.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import app.bridge.AppManager;
import app.strings.CoreBridge;
import app.strings.WindowActions;
import speech.TtsManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmsWindowActionsTest.ShadowSpeakingTextToSpeech.class)
public class SmsWindowActionsTest
{
	/**
	 * initTts always returns SUCCESS, but the listener only learns initStatus when the main looper
	 * runs the posted callback; isSpeaking is true once text was spoken and until stop.
	 */
	@Implements(TextToSpeech.class)
	public static class ShadowSpeakingTextToSpeech extends ShadowTextToSpeech
	{
		/**
		 * Tests set ERROR here to make the next engine fail to start.
		 */
		static int initStatus = TextToSpeech.SUCCESS;

		@Implementation
		protected int initTts()
		{
			// The status is copied before posting, so the callback reports the value current when
			// initTts ran, not when it is delivered.
			final int status = initStatus;
			new Handler(Looper.getMainLooper()).post(() -> getOnInitListener().onInit(status));
			return TextToSpeech.SUCCESS;
		}

		@Implementation
		protected boolean isSpeaking()
		{
			return getLastSpokenText() != null && !isStopped();
		}
	}

	private static final String MESSAGE = "Je pense a toi chaque jour";

	private GWDFFEN_SMS fenetre;

	private Activity activite;

	@Before
	public void openMessage()
	{
		// Cleared before and after each test, so the launcher built next does not find the
		// previous test's instance.
		AppManager.instance = null;
		Robolectric.buildActivity(GWDP_5000_Love_SMS_Messages.WDLanceur.class).setup();
		GWDP_5000_Love_SMS_Messages.vWD_gsSMS.setValeur(MESSAGE);
		GWDP_5000_Love_SMS_Messages.vWD_gsTitre.setValeur("Amour");
		fenetre = GWDP_5000_Love_SMS_Messages.instance.mWD_FEN_SMS;
		Application app = RuntimeEnvironment.getApplication();
		// Drains the activities the launcher started, so the next call below returns the one
		// started by openWindow.
		while (shadowOf(app).getNextStartedActivity() != null)
			;
		WindowActions.openWindow(fenetre);
		Intent ouverture = shadowOf(app).getNextStartedActivity();
		activite = Robolectric.buildActivity(GWDFFEN_SMS.WDActiviteFenetre.class, ouverture).setup().get();
	}

	private ShadowTextToSpeech pressReadAnsweringTheVoiceCheck()
	{
		// Posted before the click so that it runs only when the main looper next runs, by which
		// time the click has started the voice-check activity for result that it answers with
		// CHECK_VOICE_DATA_PASS.
		new Handler(Looper.getMainLooper()).post(() -> shadowOf(activite).receiveResult(
				shadowOf(activite).getNextStartedActivityForResult().intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent()));
		fenetre.mWD_BTN_Lire.getCompPrincipal().performClick();
		// Returns the shadow of the engine the click left in TtsManager.engine.
		return Shadow.extract(TtsManager.engine);
	}

	@After
	public void tearDown()
	{
		TtsManager.engine = null;
		TtsManager.preferredLocale = null;
		ShadowTextToSpeech.reset();
		ShadowSpeakingTextToSpeech.initStatus = TextToSpeech.SUCCESS;
		AppManager.instance = null;
	}

	@Test
	public void editMakesTheMessageEditableFocusedAndAllSelected()
	{
		EditText saisie = fenetre.mWD_SAI_Sms.X0;
		assertEquals(MESSAGE, saisie.getText().toString());
		// The message field is read-only until Modify is pressed.
		assertFalse(saisie.isFocusable());
		fenetre.mWD_BTN_Modifier.getCompPrincipal().performClick();
		assertTrue(saisie.isFocusable());
		assertTrue(saisie.isFocused());
		assertEquals(0, saisie.getSelectionStart());
		assertEquals(MESSAGE.length(), saisie.getSelectionEnd());
	}

	@Test
	public void readSpeaksTheMessageInTheCurrentLanguageAndASecondPressStopsIt()
	{
		// Language 1 with German available gives an engine speaking German, as the asserts below
		// expect.
		CoreBridge.setLanguage(1);
		ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN);
		ShadowTextToSpeech tts = pressReadAnsweringTheVoiceCheck();
		assertEquals(MESSAGE, tts.getLastSpokenText());
		assertEquals(Locale.GERMAN, tts.getCurrentLanguage());
		assertFalse(tts.isStopped());
		fenetre.mWD_BTN_Lire.getCompPrincipal().performClick();
		assertTrue(tts.isStopped());
		// The second press only stops: the spoken list still holds a single entry.
		assertEquals(1, tts.getSpokenTextList().size());
	}

	@Test
	public void readAfterTheSpeechEngineFailedToStartStartsANewEngine()
	{
		ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
		CoreBridge.setLanguage(5);
		// The first press gets an engine whose init reports ERROR, after which TtsManager.engine
		// is expected to be null.
		ShadowSpeakingTextToSpeech.initStatus = TextToSpeech.ERROR;
		new Handler(Looper.getMainLooper()).post(() -> {
			shadowOf(activite).receiveResult(
					shadowOf(activite).getNextStartedActivityForResult().intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
			// the engine fails to start: any further voice check fails as well
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		});
		fenetre.mWD_BTN_Lire.getCompPrincipal().performClick();
		assertNull(TtsManager.engine);

		// With init succeeding and voice checks no longer failing, a new press builds a fresh
		// engine that speaks and has an utterance listener.
		ShadowSpeakingTextToSpeech.initStatus = TextToSpeech.SUCCESS;
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		ShadowTextToSpeech tts = pressReadAnsweringTheVoiceCheck();
		assertEquals(MESSAGE, tts.getLastSpokenText());
		assertNotNull(tts.getUtteranceProgressListener());
	}

	@Test
	public void sendSharesTheMessageThroughAChooserUnderItsTitle()
	{
		// Language 5 gives the French chooser title checked below.
		CoreBridge.setLanguage(5);
		fenetre.mWD_BTN_Envoyer.getCompPrincipal().performClick();
		Intent choix = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
		assertEquals("Envoyer le message par...", choix.getStringExtra(Intent.EXTRA_TITLE));
		Intent envoi = choix.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envoi.getAction());
		assertEquals(MESSAGE, envoi.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void closeShowsTheListBannerAgainAndStopsTheReading()
	{
		ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
		CoreBridge.setLanguage(5);
		GWDFFEN_ListeSMSSelonCategorie liste = GWDP_5000_Love_SMS_Messages.instance.getFENListeSMSSelonCategorie();
		// The banner is hidden first, so the final assert shows that closing made it visible
		// again.
		liste.mWD_PUB_ListeCategorie.visible = false;
		ShadowTextToSpeech tts = pressReadAnsweringTheVoiceCheck();
		assertFalse(tts.isStopped());
		fenetre.mWD_IMG_Fermer.getCompPrincipal().performClick();
		assertTrue(tts.isStopped());
		assertTrue(liste.mWD_PUB_ListeCategorie.visible);
		assertFalse(fenetre.estOuverteEtAffichee());
	}
}
