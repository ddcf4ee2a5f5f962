/*
 * Base for a project's runtime description: its languages and code pages, the procedure
 * collections, windows and reports registered in insertion-ordered containers, and its linguistic
 * options. initialize runs initCollections and then trtInitProjet, both empty hooks for
 * subclasses. Lookups by name ignore case, scan in insertion order and return the first match, or
 * null when none matches.
 */
package app.bridge;

import app.window.OpenableObject;

import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.etat.IWDEtat;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Runtime side of a project: its languages, procedure collections, windows and reports, and its set-up.
 */
public abstract class ProjetRuntime {

	public int[] languages = new int[]{3};
	public int[] codePages = new int[]{0};
	public int defaultLanguage = 3;
	public boolean useSystemLanguage = false;
	public final ArrayList<WDCollProc> collections = new ArrayList<WDCollProc>();
	public final LinkedHashMap<String, Object> windows = new LinkedHashMap<String, Object>();
	public final LinkedHashMap<String, IWDEtat> etats = new LinkedHashMap<String, IWDEtat>();

	public void declarerRessources() {
	}

	public void initCollections() {
	}

	public void trtInitProjet() {
	}

	public void initialize() {
		initCollections();
		trtInitProjet();
	}

	public boolean isModeAnsi() {
		return false;
	}

	public final int getDefaultLanguage() {
		return defaultLanguage;
	}

	public final boolean isUseSystemLanguageOnStartup() {
		return useSystemLanguage;
	}

	public WDCollProc getCollectionByName(String name) {
		for (WDCollProc c : collections) {
			if (c.getNomCollection().equalsIgnoreCase(name))
				return c;
		}
		return null;
	}

	/**
	 * openIfClosed is not used; a registered entry that is not an OpenableObject gives null, as
	 * does an unknown name.
	 */
	public OpenableObject getFenetre(String name, boolean openIfClosed) {
		for (String key : windows.keySet()) {
			if (key.equalsIgnoreCase(name)) {
				Object w = windows.get(key);
				return w instanceof OpenableObject ? (OpenableObject) w : null;
			}
		}
		return null;
	}

	public IWDEtat findEtat(String name) {
		for (String key : etats.keySet()) {
			if (key.equalsIgnoreCase(name))
				return etats.get(key);
		}
		return null;
	}

	/**
	 * Linguistic option of the current language: 0 the date mask, 1 the time mask; the others have no value
	 * of the project's own.
	 */
	public Object getOptionLinguistique(int option, int unused) {
		// The masks are constants, the same whatever the defaultLanguage and languages values.
		switch (option) {
			case 0:
				return "DD/MM/YYYY";
			case 1:
				return "HH:MM";
			default:
				return null;
		}
	}
}
