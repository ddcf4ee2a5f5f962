/*
 * Exposes the COL_JAVA procedure collection to the fr.pcsoft runtime, bound to the project
 * singleton, plus two static device helpers: a screen-size check and the default locale's language
 * code.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import android.content.res.Configuration;

import app.bridge.AppManager;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.Locale;

public class GWDCPCOL_JAVA extends WDCollProcAndroid
{
	@Override
	public String getNomCollection()
	{
		return "COL_JAVA";
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDP_5000_Love_SMS_Messages.instance;
	}

	public static final GWDCPCOL_JAVA INSTANCE = new GWDCPCOL_JAVA();

	public static boolean isTablet()
	{
		// Masks screenLayout down to its size bits; LARGE and XLARGE both pass the >= test, so
		// only small and normal screens return false.
		return (AppManager.instance.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static String currentLanguage()
	{
		return Locale.getDefault().getLanguage();
	}
}
