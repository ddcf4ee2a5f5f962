/*
 * Supplies fixed settings for the start-up splash screen: no gradient and no background image
 * resource, a loading animation enabled, two fixed integer values for label and background colour,
 * and resource ids for the logo, version, message and title.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import com.BriveTro.Love_SMS_Messages_15000.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{

  /**
   * Returns null here and 0 from getIdImageFond, so no gradient or background image resource is
   * given.
   */
  public IWDDegrade getFondDegrade()
  {
    return null;
  }
  public int getIdImageFond()
  {
    return 0;
  }
  public int getModeAffichageImageFond()
  {
    return 0;
  }
  public boolean isAvecAnimationChargement()
  {
    return true;
  }
  public int getCouleurLibelle()
  {
    return 12583104;
  }
  public int getCouleurFond()
  {
    return 15269887;
  }
  public int getIdLogo()
  {
    // All ids returned below come from the generated R class.
    return R.drawable.a5000__love_sms_messages512_3;
  }
  public int getIdInfoVersion()
  {
    return R.string.splashscreen_version;
  }
  public int getIdMessageChargement()
  {
    return R.string.splashscreen_message;
  }
  public int getIdNomApplication()
  {
    return R.string.splashscreen_title;
  }
}
