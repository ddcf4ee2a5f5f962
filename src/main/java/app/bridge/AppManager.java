/*
 * AppManager is the single runtime object for an Android app built on WDAndroidApp. Its
 * constructor registers it as the static instance, resolves the storage directories, builds a
 * feature bitmask and applies an initial day/night mode. Launching goes through queueIntent or
 * startProject followed by start: the main project class is instantiated, the app state moves
 * forward and queued PendingIntents are replayed. Bits in features, state and launchMode are
 * shared by small predicates such as isTabletUi, isActive and isBackgroundLaunch, which the other
 * methods consult. Activity and permission results are re-sent as broadcasts whose actions and
 * extras come from the static strings table.
 */
package app.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import app.async.AsyncOperation;
import app.async.DeviceUtils;
import app.async.StringUtils;
import app.compat.ApiCompat;
import app.crash.CrashHandler;
import app.debug.DebugAssert;
import app.fileio.CodedException;
import app.fileio.FileUtils;
import app.meta.AndroidFeature;
import app.permission.PermissionRequester;
import app.project.bridge.BridgeException;
import app.project.bridge.ProjectInitializer;
import app.service.binder.ServiceListener;
import app.messages.MessageCatalog;
import common.text.StringDecoder;
import app.window.OpenableObject;
import app.launch.ActivityContext;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAndroidApp;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.service.WDServiceLocal;
import fr.pcsoft.wdjava.tlm.WDTelemetrie;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class AppManager extends AbstractAppRuntime {

	// Chaînes déchiffrées au chargement de la classe
	static {
		// Runs once at class load, before any instance exists; codeIndex and declaredFields are
		// the same 81-slot array, so filling one fills the other. Because strings and prefKey are
		// static final, this block is the only place they can be assigned.
		String[] declaredFields = new String[81];
		String[] codeIndex = declaredFields;

		// prefKey is the boolean preference the constructor reads to decide on the reflective
		// call, and resets to false when that call's class or method cannot be found.
		prefKey = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[0] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[1] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[2] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[3] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[4] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[5] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[6] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[7] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[8] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[9] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[10] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[11] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[12] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[13] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[14] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[15] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[16] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[17] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[18] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[19] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[20] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[21] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[22] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[23] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[24] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[25] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[26] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[27] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[28] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[29] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[30] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[31] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[32] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[33] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[34] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[35] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[36] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[37] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[38] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[39] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[40] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[41] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[42] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[43] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[44] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[45] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[46] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[47] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[48] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[49] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[50] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[51] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[52] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[53] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[54] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[55] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[56] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[57] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[58] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[59] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[60] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[61] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[62] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[63] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[64] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[65] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[66] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[67] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[68] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[69] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[70] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[71] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[72] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[73] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[74] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[75] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[76] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[77] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[78] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[79] = AppManager.decodeString(AppManager.toChars(""));
		codeIndex[80] = AppManager.decodeString(AppManager.toChars(""));
		// The table is published only after every slot is decoded; indexes used elsewhere, such as
		// strings[53], must stay below 81 and keep their meaning.
		strings = codeIndex;
	}

	/**
	 * Set once, in the constructor, to wall-clock milliseconds.
	 */
	public long startTime = 0;
	/**
	 * Parent of filesDir, used by isInDataDir; it stays null when the context reports no files
	 * directory.
	 */
	public File dataDir = null;
	public File filesDir = null;
	/**
	 * Filled by queueIntent and drained by start; null means nothing is waiting.
	 */
	public List<PendingIntent> pendingIntents = null;
	/**
	 * Returned by getLocalService and stopped by exit when it is non-null.
	 */
	public WDServiceLocal serviceLocal = null;
	/**
	 * The low three bits hold the display mode from the constructor's switch (1 none, 2 follow
	 * system, 3 night, 4 day); bit 8 blocks the project callback in applyNightMode.
	 */
	public int state = 0;
	/**
	 * Last value passed on by applyNightMode, used to skip repeated calls with the same value.
	 */
	public boolean nightMode = false;
	/**
	 * Bits 2 to 32 (mask 62) mark a background launch; startProject(true) stores 1, which lies
	 * outside that mask.
	 */
	public int launchMode = 0;
	/**
	 * Bit 1 is set by the constructor, 2 is read by isRestricted, 4 guards bringToFront, 8 marks
	 * the tablet layout and 16 means a configured value was written into the reflected static
	 * field.
	 */
	public int features;
	public Bundle extras = null;
	public WDAndroidApp app;
	public Context context;
	public static final String strings[];
	public static final String prefKey;
	/**
	 * Set by the constructor and read through getInstance; it is null until the first AppManager
	 * is built.
	 */
	public static AppManager instance = null;
	/**
	 * Created lazily by getHelper and then shared by every caller.
	 */
	public static DatabaseHelper sharedHelper = null;

	/**
	 * A second construction throws, so there is one AppManager per process; instance is assigned
	 * first so that anything reached later in the constructor can already find it.
	 */
	public AppManager(WDAndroidApp app) {
		if (instance != null)
			throw new IllegalStateException(AppManager.strings[3]);
		instance = this;
		this.app = app;
		context = app.getApplicationContext();
		startTime = System.currentTimeMillis();
		CrashHandler.install();
		// filesDir may be null, in which case getFilesDirOrCreate falls back to the external
		// storage directory without storing it in filesDir.
		filesDir = context.getFilesDir();
		if (filesDir != null) {
			dataDir = filesDir.getParentFile();
		}
		this.fichier = this.getFilesDirOrCreate();
		// Resets the mask to bit 1 before the optional bits are ORed in.
		this.features = 1;
		if (DeviceUtils.isFeatureEnabled(AndroidFeature.DEVICE_OWNER)) {
			this.features |= 8;
		} else {
			// getIdentifier returns 0 when the boolean resource does not exist, so the resourceId
			// > 0 test keeps getBoolean from being called with an invalid id.
			Resources res = getResources();
			int resourceId = res.getIdentifier(AppManager.strings[10], AppManager.strings[4], AppManager.strings[8]);
			if (resourceId > 0 && res.getBoolean(resourceId))
				this.features |= 8;
		}
		// A non-empty configured string sets bit 16 and is written into a static field;
		// startProject later appends a project value to it, so this write must come first.
		String fieldValue = ConfigLoader.getString(ConfigKeys.APPLICATION, AppManager.strings[7], "");
		if (!StringUtils.isEmpty(fieldValue)) {
			this.features |= 16;
			// Affecte la valeur lue au champ statique désigné par réflexion
			try {
				Field staticField = Class
						.forName(AppManager.strings[5])
						.getDeclaredField(AppManager.strings[2]);
				staticField.setAccessible(true);
				staticField.set(null,fieldValue);
			} catch (Exception e) {
				// A failed reflective write is only logged, but bit 16 stays set, so startProject
				// still attempts the append.
				DebugAssert.logError("", e);
			}
		}
		// When the stored flag is true, a static method taking one boolean is called with TRUE.
		SharedPreferences preferences = getPreferences();
		if (preferences != null && preferences.getBoolean(AppManager.prefKey, false))
			try {
				Class<?> targetClass = Class
						.forName(AppManager.strings[6]);
				Method targetMethod = targetClass.getMethod("", new Class[]{Boolean.TYPE});
				targetMethod.invoke(null, new Object[]{Boolean.TRUE});
			} catch (Exception e) {
				// A missing class or method clears the flag with a synchronous commit, so later
				// launches skip the attempt; other exceptions are logged and leave the flag set.
				if (e instanceof ClassNotFoundException || e instanceof NoSuchMethodException) {
					SharedPreferences.Editor editor = preferences.edit();
					editor.putBoolean(AppManager.prefKey, false);
					editor.commit();
				}
				DebugAssert.logError(AppManager.strings[9], e);
			}
		// The target mode is 2 when following the system theme, otherwise 1. Since state starts at
		// 0, the test below always passes on construction: with followSystem true, state becomes
		// 2, isActive holds and applyNightMode receives the current uiMode night flag.
		boolean followSystem = ConfigLoader.getBoolean(ConfigKeys.APPLICATION, AppManager.strings[1], false);
		int nouvelEtat = (followSystem) ? 2 : 1;
		if (state != nouvelEtat) {
			int ancienMode = state & 7;
			int nouveauMode = nouvelEtat & 7;
			state = nouvelEtat;
			if (ancienMode != nouveauMode) {
				boolean nuit = false;
				// The check reads state after it has been updated, so a target mode of 1 never
				// reaches it.
				if (nouveauMode != 1 && !isActive()) {
					WDErreurManager.a(MessageCatalog.MessageFormatter.format(AppManager.strings[38], new String[0]));
					throw null;
				}
				switch (nouveauMode) {
				case 2:
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
					Configuration config = context.getResources().getConfiguration();
					int currentModeNight = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
					// Night is derived from the UI_MODE_NIGHT bits of the current configuration,
					// e.g. UI_MODE_NIGHT_YES gives true.
					nuit = currentModeNight == Configuration.UI_MODE_NIGHT_YES;
					break;
				case 3:
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
					nuit = true;
					break;
				case 4:
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
					nuit = false;
					break;
				case 1:
					break;
				default:
					DebugAssert.reportFailure(AppManager.strings[39]);
					return;
				}
				// With mode 1, applyNightMode returns at once because isActive is false for that
				// mode.
				applyNightMode(nuit);
			}
			// Clears bit 8 once the change is handled, re-enabling the project callback in
			// applyNightMode.
			state &= ~8;
		}
	}

	public final File getDatabaseFile() {
		String databaseName = AppManager.strings[41];
		// getDatabasePath("_") serves only to locate the database directory. The named file path
		// is then built, and the name and trailing separator are stripped, so the method returns
		// that directory rather than a file.
		File databaseFile = new File(context.getDatabasePath("_").getParent(), databaseName);
		File dbFolder = new File(FileUtils.stripTrailingSeparator(StringUtils.replace(databaseFile.getPath(),
				databaseName, "")));
		return dbFolder;
	}

	public void incrementCounter() {
		// Increments the inherited nestingLevel; nothing in this class decrements it.
		nestingLevel += 1;
	}

	public final void bringToFront() {
		// Once the app is started, bit 4 is cleared so every call relaunches. Before that, the
		// first call sets bit 4 and later calls return early, so the launch intent fires once.
		if (isStarted())
			features &= ~4;
		if ((features & 4) == 4)
			return;
		features |= 4;
		final PackageManager pm = getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
		// Bit 4 stays set even when no launch intent exists.
		if(intent == null)
		{
			return;
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ActivityContext.launchIntent(intent, context);
	}

	public boolean isInBackground() {
		// True either before init with background launch bits set, or after start has moved the
		// state to STARTED_IN_BACKGROUND.
		return (!isPastInit() && isBackgroundLaunch()) || etat == AppState.STARTED_IN_BACKGROUND;
	}

	public final void queueIntent(int launchMode, PendingIntent pendingIntent) {
		// The intent is queued before any early return, so a background launch still gets it
		// delivered when start runs.
		if (pendingIntents == null)
			pendingIntents = new LinkedList<PendingIntent>();
		pendingIntents.add(pendingIntent);
		if (isBackgroundLaunch())
			return;
		this.launchMode = launchMode;
		// isDeviceOwner also returns true when the device-owner feature is unavailable, so this
		// branch then only relaunches the main activity.
		boolean deviceOwner = isDeviceOwner();
		if (deviceOwner) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			DebugAssert.assertNull(intent, AppManager.strings[0]);
			if (intent != null) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActivityContext.launchIntent(intent,context);
			}
		} else {
			if (isTerminatingOrTerminated())
				return;
			// start is called only if the project instance was created, and start is what sends
			// the queued intents.
			boolean startedIt = startProject(false);
			if (startedIt)
				start();
		}
	}

	/**
	 * Lance le projet principal.
	 */
	public boolean startProject(boolean intentMode) {
		// The strict-mode settings let main-thread disk and network access pass while VM
		// violations are detected and logged. The method must run once per process: a second call
		// throws because projetPrincipal is already set. On a failed newInstance the error is
		// logged, false is returned and the state stays STARTING.
		DebugAssert.assertFalse(isStarted(), AppManager.strings[14]);
		setEtat(AppState.STARTING);
		if (intentMode)
			launchMode = 1;
		StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder().permitAll();
		StrictMode.setThreadPolicy(threadPolicyBuilder.build());

		StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder().detectAll().penaltyLog();
		StrictMode.setVmPolicy(policyBuilder.build());

		// Instancier la classe du projet
		Class<? extends WDProjet> projet = app.a();
		if (projetPrincipal != null)
			throw new IllegalStateException(AbstractAppRuntime.encodedStrings[7]);
		boolean projectCreated = false;
		try {
			projetPrincipal = projet.newInstance();
			projectCreated = true;
		} catch (Exception e) {
			DebugAssert.logError(AbstractAppRuntime.encodedStrings[8], e);
		}
		/*
		 * Concaténer au champ statique la valeur du champ de la classe du projet
		 */
		if (projectCreated) {
			// Reads the value written by the constructor and appends a public static field of the
			// class named from the project's root package; any failure, including a null current
			// value, is caught and logged.
			if ((features & 16) > 0) {
				try {
					Field staticField = Class
							.forName(AppManager.strings[5])
							.getDeclaredField(strings[2]);
					staticField.setAccessible(true);
					WDProjet mainProject = projetPrincipal;
					Field projectField = Class.forName(mainProject.getPackageRacine() + AppManager.strings[13])
							.getField(AppManager.strings[12]);
					String value = staticField.get(null).toString();
					value += projectField.get(null).toString();
					staticField.set(null,value);
				} catch (Exception e) {
					DebugAssert.logError("", e);
				}
			}
		}
		/*
		 * Indique si le projet a bien pu être lancé
		 */
		if (projectCreated)
			return true;
		return false;
	}

	public final SharedPreferences getPreferences() {
		// The preference file name joins the package name and the application class name; when
		// package info is unavailable, the initial preferenceHash value is used instead.
		PackageInfo info = getPackageInfo();
		String preferenceHash = "";
		if (info != null)
			preferenceHash = info.packageName + "" + info.applicationInfo.name;
		SharedPreferences preferences = context.getSharedPreferences(preferenceHash,
				Context.MODE_MULTI_PROCESS);
		return preferences;
	}

	public final void applyNightMode(boolean enable) {
		// Does nothing unless a display mode from 2 to 4 is active, and nothing when the value is
		// unchanged. The project's PCode 285 runs only after init and while bit 8 is clear, then
		// every open window receives the new mode.
		if (!isActive())
			return;
		if (enable != nightMode) {
			nightMode = enable;
			// Appeler le traitement du projet lié au changement de mode
			if (isPastInit()) {
				if ((state & 8) == 0) {
					projetPrincipal.appelPCode(285);
				}
			}
			for (OpenableObject win : fenetres)
				win.setNightMode(nightMode);
		}
	}

	/**
	 * After a successful base start, a background launch moves to STARTED_IN_BACKGROUND if
	 * running, otherwise handleBackground may promote the state to STARTED. Each queued
	 * PendingIntent is then sent once, cancelled ones are logged and skipped, and the list is
	 * dropped so the next queueIntent starts a new one.
	 */
	@Override
	public final boolean start() {
		boolean returnVal = super.start();
		if (returnVal) {
			if (isBackgroundLaunch())
			{
				if(isRunning())
				{
					setEtat(AppState.STARTED_IN_BACKGROUND);
				}
			}
			else
				handleBackground();
			if (pendingIntents != null) {
				for (PendingIntent intent : pendingIntents)
					try {
						intent.send();
					} catch (PendingIntent.CanceledException e) {
						DebugAssert.logError(AppManager.strings[54], e);
					}
				pendingIntents.clear();
				pendingIntents = null;
			}
		}
		return returnVal;
	}

	/**
	 * An initializer failure goes to the error manager. Otherwise the named window is looked up
	 * without being created, and the result is the Boolean left in the open task's m_result. It is
	 * false when the window is missing or the task throws.
	 */
	@Override
	public boolean checkConnection() {
		boolean initStatus = false;
		try {
			ProjectInitializer.initialize();
		} catch (BridgeException e) {
			WDErreurManager.a(e.getMessage(), new String[]{MessageCatalog.MessageFormatter.format(AppManager.strings[53], new String[0])});
			throw null;
		}
		OpenableObject window = getFenetre(AppManager.strings[50], false);
		DebugAssert.assertNull(window, AppManager.strings[52]);
		if (window != null) {
			AsyncOperation task = new WindowOpenTask(this, window);
			try {
				task.execute();
				initStatus = (Boolean) task.m_result;
			} catch (Exception e) {
				DebugAssert.logError(AppManager.strings[51], e);
			}
		}
		return initStatus;
	}

	public final boolean isDeviceOwner() {
		// A device without the device-owner feature is treated as owner; otherwise
		// DevicePolicyManager decides, and a missing service gives false.
		if (!DeviceUtils.isFeatureEnabled(AndroidFeature.DEVICE_OWNER))
			return true;
		boolean isDeviceOwner = false;
		DevicePolicyManager devPolicyMgr = (DevicePolicyManager) context.getSystemService(AppManager.strings[48]);
		if (devPolicyMgr != null)
			isDeviceOwner = (devPolicyMgr.isDeviceOwnerApp(context.getPackageName()));
		return isDeviceOwner;
	}

	public static AppManager getInstance() {
		return instance;
	}

	// Déchiffre une chaîne par XOR avec une clé cyclique de 5 valeurs
	public static String decodeString(char[] chars) {
		// Works in place on the given array. Position i is XORed with the key chosen by i % 5:
		// 0→99, 1→32, 2→90, 3→26, 4→106, so index 7 (7 % 5 = 2) uses 90. The result is then passed
		// to StringDecoder.
		final int charsPtr = chars.length;
		for (int i = 0; charsPtr > i; i += 1) {
			chars[i] = (char) (chars[i] ^ (char) (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 106 : 26 : 90
					: 32 : 99));
		}
		return StringDecoder.decode(chars);
	}

	public static final void sendPermissionResult(Activity activity, int requestCode, String[] permissions,
			int[] grantResults) {
		// Request code, permission names and grant results travel as extras of one broadcast sent
		// from the calling activity.
		Intent intent = new Intent(AppManager.strings[76]);
		intent.putExtra(AppManager.strings[75], requestCode);
		intent.putExtra(AppManager.strings[77], permissions);
		intent.putExtra(AppManager.strings[74], grantResults);
		activity.sendBroadcast(intent);
	}

	// Les chaînes d'un seul caractère ont leur premier caractère pré-masqué
	public static char[] toChars(String source) {
		// A one-character string is XORed with 0x6a here and again with the position-0 key in
		// decodeString; longer strings are left unchanged.
		char[] chars = source.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x6a;
		return chars;
	}

	public final boolean isActive() {
		// Modes 2, 3 and 4 count as active; 0 and 1 do not.
		return (state & 7) > 1;
	}

	public final void handleBackground() {
		// Promotes the state to STARTED only while the runtime reports it is running.
		if (isRunning())
			setEtat(AppState.STARTED);
	}

	public final boolean isRestricted() {
		return (this.features & 2) > 0;
	}

	public final File getFilesDirOrCreate() {
		// The fallback directory is returned, not stored; a CodedException is passed to the error
		// manager.
		DebugAssert.assertNull(filesDir, AppManager.strings[72]);
		if (filesDir == null)
			try {
				return DeviceUtils.getExternalStorageDir();
			} catch (CodedException e) {
				WDErreurManager.a(e);
				throw null;
			}
		return filesDir;
	}

	public final PackageInfo getPackageInfo() {
		PackageManager packageManager;
		try {
			packageManager = getPackageManager();
			// Flags 0 request only basic package info; a lookup failure is logged and gives null.
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			return packageInfo;
		} catch (PackageManager.NameNotFoundException e) {
			DebugAssert.logError(AppManager.strings[40], e);
		}
		return null;
	}

	@TargetApi(23)
	public final boolean isLockTaskActive() {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(AppManager.strings[37]);
		if (activityManager == null)
			return false;
		boolean enabled = false;
		if (!DeviceUtils.isFeatureEnabled(AndroidFeature.LOCK_TASK_MODE_STATE))
			if (DeviceUtils.isFeatureEnabled(AndroidFeature.LOCK_TASK_MODE))
				return activityManager.isInLockTaskMode();
			else
				return false;
		enabled = activityManager.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
		return enabled;
	}

	public final String getAppLabel() {
		// Once the project exists, its application-name resource is used; before that, the
		// manifest label.
		if (projetPrincipal != null)
			return context.getString(projetPrincipal.getIdNomApplication());
		return getApplicationInfo(false).loadLabel(getPackageManager())
				.toString();
	}

	/**
	 * synchronized so that concurrent first calls create one helper; the helper is static, so it
	 * outlives this instance's field set.
	 */
	public final synchronized DatabaseHelper getHelper() {
		if (sharedHelper == null)
			sharedHelper = new DatabaseHelper(context);
		return sharedHelper;
	}

	public final Resources getResources() {
		return context.getResources();
	}

	public final boolean isTabletUi() {
		return (features & 8) > 0;
	}

	public final File getCacheDirectory() {
		// External cache is used only when the permission is granted and the compat layer returns
		// a directory; otherwise the internal cache is returned.
		File target = null;
		boolean permissionGranted = PermissionRequester.isPermissionGranted(AppManager.strings[11]);
		if (permissionGranted)
			target = ApiCompat.getInstance().getExternalCacheDir(context);
		if (target == null) {
			target = context.getCacheDir();
		}
		return target;
	}

	/**
	 * A bind task runs only when bind is true and no service is held yet. The method returns
	 * whatever serviceLocal holds afterwards, which can be null, and a task exception is only
	 * logged.
	 */
	@Override
	public final ServiceListener getLocalService(boolean bind) {
		if (serviceLocal == null && bind) {
			AsyncOperation task = new LocalServiceBindTask(this);
			try {
				task.execute();
			} catch (Exception e) {
				DebugAssert.logError(AppManager.strings[49], e);
			}
		}
		return serviceLocal;
	}

	public final void broadcastActivityResult(Context context, int requestCode, int resultCode, Intent data) {
		String action;
		Uri uri = null;
		// Request codes 4096 to 4112 map to broadcast actions; any other code returns without
		// sending.
		switch (requestCode) {
		case 4096:
			action = AppManager.strings[25];
			break;
		case 4097:
		case 4098:
			if (requestCode == 4097)
				action = AppManager.strings[30];
			else
				action = AppManager.strings[19];
			if (data != null)
				uri = data.getData();
			// The result is replaced by a fresh intent carrying just the picked Uri, so other
			// extras from the original result are dropped.
			if (uri != null) {
				data = new Intent();
				data.putExtra(AppManager.strings[16], uri);
			}
			break;
		case 4099:
			action = AppManager.strings[24];
			break;
		case 4100:
		case 4101:
			if (requestCode == 4100)
				action = AppManager.strings[28];
			else
				action = AppManager.strings[15];
			// The Uri's trailing numeric id is sent as a long; for example, a Uri ending in /42
			// yields 42.
			if (data != null) {
				Uri id = data.getData();
				Intent intent = new Intent(action);
				if (id != null)
					intent.putExtra(AppManager.strings[33], ContentUris
							.parseId(id));
				data = intent;
			}
			break;
		case 4102:
			action = AppManager.strings[34];
			break;
		case 4103:
			action = AppManager.strings[36];
			break;
		case 4104:
			action = AppManager.strings[17];
			Uri fileUri = null;
			if (data != null)
				fileUri = data.getData();
			if (fileUri != null) {
				data = new Intent();
				data.putExtra(AppManager.strings[35], fileUri);
			}
			break;
		case 4105:
			action = AppManager.strings[29];
			break;
		case 4106:
			action = AppManager.strings[27];
			break;
		case 4107:
			// This code broadcasts through the application context instead of the caller's
			// context.
			context = this.context;
			action = AppManager.strings[23];
			break;
		case 4108:
			action = AppManager.strings[21];
			break;
		case 4109:
			action = AppManager.strings[18];
			break;
		case 4110:
			action = AppManager.strings[32];
			break;
		case 4111:
			action = AppManager.strings[22];
			Uri directoryUri = null;
			if (data != null)
				directoryUri = data.getData();
			if (directoryUri != null) {
				data = new Intent();
				data.putExtra(AppManager.strings[20], directoryUri);
			}
			break;
		case 4112:
			action = AppManager.strings[31];
			break;
		default:
			action = null;
			break;
		}
		if (action == null)
			return;
		// When a result intent exists, that intent is reused and its action overwritten; either
		// way the result code is always attached.
		if (data == null)
			data = new Intent(action);
		else
			data.setAction(action);
		data.putExtra(AppManager.strings[26], resultCode);
		context.sendBroadcast(data);
	}

	public final boolean launchWindow(OpenableObject window, WDObjet... params) {
		PackageManager pm = getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
		if(intent == null)
		{
			return false;
		}
		// Extras carry the window name, the parameter count, then each parameter's string under
		// the key with its index appended; two parameters use suffixes 0 and 1.
		if (window != null) {
			intent.putExtra(AppManager.strings[43],window.getNomFenetre());
			final int nbParams = params.length;
			intent.putExtra(AppManager.strings[44], nbParams);
			for (int i = 0; i < nbParams; i++) {
				intent.putExtra(AppManager.strings[45]
						+ String.valueOf(i), params[i].getString());
			}
		}
		// Unlike bringToFront, CLEAR_TOP is not set here; false is returned only when the package
		// has no launch intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ActivityContext.launchIntent(intent,context);
		return true;
	}

	public final boolean isInDataDir(File target) {
		// A plain string-prefix test on paths; false whenever dataDir is null.
		return dataDir != null && target.getPath().startsWith(dataDir.getPath());
	}

	@Override
	public void exit(boolean restart) {
		if (serviceLocal != null)
			serviceLocal.c();
		WDTelemetrie.g().b();
		super.exit(restart);
	}

	public final ApplicationInfo getApplicationInfo(boolean meta) {
		try {
			PackageManager packageManager = getPackageManager();
			// GET_META_DATA is requested only when meta is true, since getMetaData needs the
			// metaData bundle filled; a lookup failure gives null.
			int flags = meta ? PackageManager.GET_META_DATA : 0;
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
					flags);
			return applicationInfo;
		} catch (PackageManager.NameNotFoundException e) {
			DebugAssert.logError(AppManager.strings[42], e);
		}
		return null;
	}

	@Override
	public final boolean isBackgroundLaunch() {
		return (launchMode & 62) > 0;
	}

	public final Object getSystemServiceByName(String name) {
		return context.getSystemService(name);
	}

	public final String getMetaData(String key) {
		ApplicationInfo info = getApplicationInfo(true);
		// Null when the app info, its metadata bundle or a string value for the key is missing.
		if (info == null || info.metaData == null)
			return null;
		return info.metaData.getString(key);
	}

	public final String getPackageName() {
		return context.getPackageName();
	}

	public final AssetManager getAssetManager() {
		return context.getAssets();
	}

	public final PackageManager getPackageManager() {
		return context.getPackageManager();
	}

	public final boolean isInitialized2() {
		// Bit 1 is set unconditionally by the constructor, so this is true for any constructed
		// instance unless the bit is later cleared.
		return (this.features & 1) > 0;
	}

}
