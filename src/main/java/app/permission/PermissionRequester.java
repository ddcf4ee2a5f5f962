/*
 * Checks and requests Android runtime permissions for the app. requestPermissions maps each
 * generic key through resolvePermissionName, can check each name against the permissions the
 * manifest requests, and tests it with isPermissionGranted. If nothing is missing, success goes to
 * the callback, or the call just returns. Otherwise, when the RUNTIME_PERMISSIONS feature is on
 * and the target SDK is M or later, a PermissionRequest operation runs: asynchronously with a
 * callback, synchronously without. In other cases the callback gets the result, or a
 * PermissionDeniedException is thrown. The keys and name table are built once at class load, and
 * requestCounter hands out request codes shared across calls.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;


import common.text.StringDecoder;

import app.async.AsyncOperation;
import app.async.DeviceUtils;
import app.bridge.AppManager;
import app.debug.DebugAssert;
import app.messages.MessageCatalog.MessageFormatter;
import app.meta.AndroidFeature;
import app.launch.ActivityContext;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static members, and both requestPermissions overloads are static synchronized, so
 * concurrent requests wait on the class lock.
 */
public final class PermissionRequester {
	/**
	 * Read only by fixed index: some entries are names returned by resolvePermissionName, others
	 * feed error formats (1, 3), a log message (2) and a class loaded by reflection (4).
	 */
	public static final String [] permissionNames;
	/**
	 * Generic keys accepted by resolvePermissionName, each replaced there by an entry of
	 * permissionNames.
	 */
	public static final String keyStorage;
	public static final String keyLocation;
	public static final String keyAudio;
	public static final String keyReadMedia;
	public static final String keyOverlay;
	public static final String keyPhone;
	public static final String keyCalendar;
	public static final String keyRecuperationMediaBesoinAutorisation;
	public static final String keyContacts;
	public static final String keyCamera;
	public static final String keyManageStorage;
	
	static {
		// Each constant is decoded once at class load; none reads another, so the order of these
		// assignments does not matter.
		keyManageStorage = decodeChars(toXorCharArray(""));
		keyReadMedia = decodeChars(toXorCharArray(""));
		keyCamera = decodeChars(toXorCharArray(""));
		keyLocation = decodeChars(toXorCharArray(""));
		keyContacts = decodeChars(toXorCharArray(""));
		keyStorage = decodeChars(toXorCharArray(""));
		keyPhone = decodeChars(toXorCharArray(""));
		keyOverlay = decodeChars(toXorCharArray(""));
		keyRecuperationMediaBesoinAutorisation = decodeChars(toXorCharArray(""));
		keyAudio = decodeChars(toXorCharArray(""));
		keyCalendar = decodeChars(toXorCharArray(""));
		
		 // Fifteen entries, indexes 0 to 14, and each index is read somewhere in this class.
		 permissionNames =new String [] {
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray("")),
				 decodeChars(toXorCharArray(""))		 
		 };
	}

	/**
	 * Stays null until the first runtime request creates it; incrementAndGet then yields 1, 2, 3,
	 * so every PermissionRequest gets its own code.
	 */
	public static AtomicInteger requestCounter;
	
	
	public static synchronized void requestPermissions(WDCallback fncRappelAutorisation,
			boolean onlyDeclaredInManifest, String... permissions) throws PermissionDeniedException {

		// An empty request returns at once and never invokes the callback.
		if (permissions.length == 0) {
			return;
		}

		List<String> declaredPermissionList = null;

		String [] declaredPermissions = null;

		// The declared list is built and read only under this flag, so it may stay null otherwise.
		if (onlyDeclaredInManifest) {
			Context ctx = AppManager.instance.context;
			try {
				PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
						PackageManager.GET_PERMISSIONS);
				if (pkgInfo != null) {
					declaredPermissions = pkgInfo.requestedPermissions;
				}
			} catch (PackageManager.NameNotFoundException e) {
				DebugAssert.logError(e);
			}
			// A failed lookup leaves an empty list, so every permission then fails the declared
			// check below.
			if (declaredPermissions == null) {
				declaredPermissions = new String[0];
			}

			declaredPermissionList = Arrays.asList(declaredPermissions);
		}

		List<String> listeAutorisationNonAccorde = new LinkedList<String>();
		for (int i = 0; i < permissions.length; i++) {
			// Written back into the array so later steps (callback objects, PermissionRequest, the
			// indexOf check) see resolved names, not keys; a caller passing an array sees it
			// changed.
			permissions[i] = resolvePermissionName(permissions[i]);

			String autorisationAVerifier = permissions[i];
			if (onlyDeclaredInManifest) {
				// Exact match first; the case-insensitive scan only runs when that fails and swaps
				// in the manifest spelling for the grant check.
				boolean autorisationExiste = declaredPermissionList.contains(autorisationAVerifier);
				if (!autorisationExiste) {
					boolean manifestBon = false;
					// the manifest may declare the permission with a different case
					for (String autorisation : declaredPermissionList) {
						if (autorisation.equalsIgnoreCase(autorisationAVerifier)) {
							manifestBon = true;
							autorisationAVerifier = autorisation;
							break;
						}
					}
					if (!manifestBon) {
						// Builds the error from format entry 1 and the name being checked.
						WDErreurManager.a(MessageFormatter.format(permissionNames[1], autorisationAVerifier));
					}
				}
			}


			// A permission is missing when isPermissionGranted is false; the name recorded is the
			// possibly respelled one.
			boolean accorde = isPermissionGranted(autorisationAVerifier);


			if (!accorde) {
				listeAutorisationNonAccorde.add(autorisationAVerifier);
			}
		}


        // Nothing missing: no request is made, and the callback gets one WDPermission for a single
        // name or an array of them, all true.
        if(listeAutorisationNonAccorde.isEmpty())
        {
            if(fncRappelAutorisation != null)
            {
				WDObjet response;
				if (permissions.length == 1) {
					response = new WDPermission(permissions[0], true);
				} else {
					// One WDPermission per requested name, in input order, built with
					// PermissionAllocator.
					WDTableauSimple grantedAlt = new WDTableauSimple(1, new int[]{0}, 0, new PermissionAllocator(), true);
					for (String permission : permissions) {
						grantedAlt.a(new WDPermission(permission, true), 1);
					}
					response = grantedAlt;
				}
				fncRappelAutorisation.execute(new WDObjet[]{response});
            }
            return ;
        }


		boolean accord = false;
		// Only this branch can prompt the user; otherwise control falls through to the result
		// reporting below.
		if(DeviceUtils.isFeatureEnabled(AndroidFeature.RUNTIME_PERMISSIONS))
		{
			// Stays 0 when application info is null, so the request is skipped like a target below
			// M; e.g. a target of 22 is below M (23) and also skips it.
			int targetSdkVersion = 0;
			ApplicationInfo infoApplication = AppManager.instance.getApplicationInfo(false);
			if(infoApplication != null)
			{
				targetSdkVersion = infoApplication.targetSdkVersion;
			}

			if (targetSdkVersion >= Build.VERSION_CODES.M) {
				if (permissions.length > 1) {

					// Only a multi-name request holding entry 0 reports the error from format
					// entry 3; a lone request for it does not.
					if (Arrays.asList(permissions).indexOf(permissionNames[0]) >= 0) {
						WDErreurManager.a(MessageFormatter.format(permissionNames[3]));
					}
				}

				Activity activity = ActivityContext.findActivity(true);
				boolean libere = false;
				// With no usable activity, a static no-argument method of the class named by entry
				// 4 supplies one; any failure is logged with entry 2 and the call returns with no
				// callback and no exception.
				if (activity == null || activity.isFinishing()) {
					// no usable activity: obtain one by reflection and finish it afterwards
					try {
						activity = (Activity) Class.forName(permissionNames[4])
								.getDeclaredMethod("").invoke(null);

					} catch (Exception e) {
						DebugAssert.logError(permissionNames[2], e);
						return;
					}
					libere = true;
				}

				// Lazy creation is done under the class lock, so only one counter is ever made.
				if (requestCounter == null) {
					requestCounter = new AtomicInteger();
				}

				int requestCode = requestCounter.incrementAndGet();

				AsyncOperation operationAsync = new PermissionRequest(permissions, activity, requestCode);
				if (fncRappelAutorisation != null) {
					// Async path: callback and error reporting are set before the timer and work
					// start, and the method returns at once; the result arrives through the
					// callback.
					operationAsync.m_callback = fncRappelAutorisation;
					operationAsync.m_reportErrors = true;
					operationAsync.startTimer();
					operationAsync.work();
					return;
				} else {

					try {
						if (false) {
							throw (PermissionDeniedException) null;
						}
						// Sync path: a PermissionDeniedException reaches the caller, and any other
						// exception goes to WDErreurManager.a.
						operationAsync.execute();

					} catch (PermissionDeniedException e) {
						throw e;
					} catch (Exception e) {
						WDErreurManager.a(e);
					}
				}
				// Finishes only an activity obtained by reflection above, after the synchronous
				// request.
				if (libere) {
					activity.finish();
				}
				return;
			}
		} 

			 // Reached when runtime permissions are off or the target is below M; accord is still
			 // false here, so a single name is reported as not granted.
			 if (fncRappelAutorisation != null) {
				 WDObjet response;
				 if (permissions.length == 1) {
					 response = new WDPermission(permissions[0], accord);
				 } else {
					 WDTableauSimple grantedAlt = new WDTableauSimple(1, new int[]{0}, 0, new PermissionAllocator(), true);
					 for (String permission : permissions) {
						 // Each name is granted unless it is in the missing list; e.g. for A and B
						 // with B missing, A is true and B false.
						 boolean granted = !listeAutorisationNonAccorde.contains(permission);
						 grantedAlt.a(new WDPermission(permission, granted), 1);
					 }
					 response = grantedAlt;
				 }
				 
				 
				 fncRappelAutorisation.execute(new WDObjet[]{response});
				 return;
			 }

			 // Only the first missing name is carried; with A and B both missing, only A is named.
			 throw new PermissionDeniedException(new String[]{listeAutorisationNonAccorde.get(0)});
		 }



	/**
	 * Returns null when the package manager does not know the name.
	 */
	public static PermissionInfo getPermissionInfo(String nomAutorisation) {
		PermissionInfo res = null;
		try {
			PackageManager packageManager = AppManager.instance.getPackageManager();
			res = packageManager.getPermissionInfo(nomAutorisation, PackageManager.GET_META_DATA);

		} catch (PackageManager.NameNotFoundException e) {
			// unknown permission: no info
		}
		return res;

	}

	public static boolean isPermissionGranted(String autorisation) {
		
		 boolean estAccorde;
	        // Entry 7 is checked with Environment.isExternalStorageManager only when
	        // ALL_FILES_ACCESS is on, and counts as granted otherwise; every other name goes
	        // through checkSelfPermission with the app context.
	        if(autorisation.equals(permissionNames[7]))
	        {
	        	estAccorde = DeviceUtils.isFeatureEnabled(AndroidFeature.ALL_FILES_ACCESS)?Environment.isExternalStorageManager():true;
	        }
	        else
	        {
	            estAccorde = ContextCompat.checkSelfPermission(AppManager.instance.context,
	            		autorisation) == PackageManager.PERMISSION_GRANTED;
	        }
	        return estAccorde;
	}
	
	/**
	 * Permet de renvoyer l'autorisation réelle à partir de l'autorisaiton générique
	 */
	@TargetApi(Build.VERSION_CODES.Q)
	public static String resolvePermissionName(String autorisation)
    {
		
        // Keys are compared case-sensitively; a name matching no key is returned unchanged, so
        // real permission names pass straight through.
        if (autorisation.equals(keyAudio)) {
            autorisation = permissionNames[8];
        } else if (autorisation.equals(keyRecuperationMediaBesoinAutorisation)) {
            autorisation = !DeviceUtils.isFeatureEnabled(AndroidFeature.MEDIA_PERMISSIONS)?permissionNames[0]:permissionNames[0];
        } else if (autorisation.equals(keyLocation)) {
            autorisation = permissionNames[10];
        } else if (autorisation.equals(keyStorage)) {
            autorisation = permissionNames[9];
        } else if (autorisation.equals(keyManageStorage)) {
            autorisation = !DeviceUtils.isFeatureEnabled(AndroidFeature.ALL_FILES_ACCESS)?permissionNames[7]:permissionNames[7];
        } else if (autorisation.equals(keyCamera)) {
            autorisation = permissionNames[6];
        } else if (autorisation.equals(keyContacts)) {
            autorisation = permissionNames[5];
        } else if (autorisation.equals(keyPhone)) {
            autorisation =  permissionNames[14];
        } else if (autorisation.equals(keyCalendar)) {
            autorisation = permissionNames[12];
        } else if (autorisation.equals(keyReadMedia)) {
            autorisation = permissionNames[13];
        } else if (autorisation.equals(keyOverlay)) {
            autorisation = permissionNames[11];
        }
        return autorisation;
    }
	
	 // XOR with a key cycling over five values
	 public static String decodeChars(final char [] charArray) {
	        // Works in place: the caller's array is overwritten before StringDecoder.decode reads
	        // it.
	        int t = charArray.length;
	        for (int idx = 0; t > idx; ++idx) {
	        
	        	// The key depends on idx % 5; e.g. idx 7 gives r 2 and key 96, idx 4 takes the
	        	// default key 71.
	        	int r = idx % 5;
	        	int key;
pickKey:
		        {
	        	
		        	switch (r) {
		        	
		            case 0:
		            {
		                key = 35;
		                break pickKey;
		            }
		            case 1: {
		                key = 86;
		                break pickKey;
		            }
		            case 2: {
		                key = 96;
		                break pickKey;
		            }
		            case 3: {
		                key = 123;
		                break pickKey;
		            }
		            default: {
		                key = 71;
		            }
		        
		        }
	        }
	            charArray[idx] = (char)(charArray[idx] ^ key);
	        }
	        return StringDecoder.decode(charArray);
	    }
	 
	
	 /**
	  * Passes no callback and skips the manifest check, so a denial comes back as a thrown
	  * PermissionDeniedException.
	  */
	 public static synchronized void requestPermissions(String... autorisations) throws PermissionDeniedException {
		 requestPermissions(null, false, autorisations);
	 }

	 public static char[] toXorCharArray( String xor) {
	        // toCharArray gives a fresh array, and only a one-char array is XORed with 'G' (71);
	        // longer or empty input is returned unchanged.
	        char[] r = xor.toCharArray();
	        if (r.length == 1) {
	            r[0] ^= 'G';
	        }
	        return r;
	    }

}
