package app.bridge;

import android.os.AsyncTask;
import android.os.Bundle;

import app.debug.DebugAssert;
import app.async.StringUtils;
import app.launch.ActivityContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

import common.text.StringDecoder;

/**
 * Thread pour le lancement de l'application en différé
 */
public class LaunchTask
        extends AsyncTask
{
  public static final String[] strings= {decodeChars(prepareChars("")),
                                                               decodeChars(prepareChars("")),
                                                               decodeChars(prepareChars(""))};

  /**
   * Démasque les caractères et les convertit en chaîne
   * @param c caractères masqués
   * @return chaîne en clair
   */
  public static String decodeChars(char[] c) {
    int i;

    for (i = c.length; i > 0; i--) {
      c[i - 1]= ((char) (keyAt(i - 1)^c[i - 1]));
    }
    return StringDecoder.decode(c);
  }

  /**
   * Convertit la chaîne en caractères ; pour moins de deux caractères,
   * le premier est masqué
   * @param s chaîne masquée
   * @return caractères
   */
  public static char[] prepareChars(String s) {
    char[] c = s.toCharArray();

    if (c.length == 1) {
      c[0] ^= 90;
    }
    return c;
  }

  /**
   * Clé de masquage d'un caractère de la chaîne
   * @param p position dans la chaîne
   * @return clé
   */
  private static char keyAt(int p) {
    switch(p % 5) {
      case 0 :
        return 45;
      case 1 :
        return 67;
      case 2 :
        return 39;
      case 3 :
        return 125;
      default :
        return 90;
    }
  }

  public final AppManager manager;

  public final Bundle extras;

  public final WDAbstractLanceur launcher;

  /**
   * Constructeur de La tache de délai de démarrage
   * @param pActivity Activité de démarrage de l'application
   * @param pManager Application
   */
  public LaunchTask(WDAbstractLanceur pActivity, Bundle pExtras, AppManager pManager)
  {
    launcher= pActivity;
    extras= pExtras;
    manager= pManager;
  }

  @Override
  public Object doInBackground(Object[] objects)
  {
    try
    {
      Thread.currentThread().setName(strings[2]);
    }
    catch (Throwable e)
    {
      DebugAssert.logError(strings[1], e);
    }
    long start= System.currentTimeMillis();
    boolean retour= AppManager.instance.start();
    long end= System.currentTimeMillis();
    // Durée minimale d'une seconde
    if (end-start<1000)
    {
      long endTime= start+1000;
      try
      {
        Thread.sleep(endTime-System.currentTimeMillis());
      }
      catch (InterruptedException e)
      {
      }
    }
    return retour;
  }

  @Override
  public void onPostExecute(Object result)
  {
    if (!launcher.isFinishing())
    {
      if ((Boolean) result)
      {
        // Ouvre la fenêtre
        if (extras != null && !StringUtils.isEmpty(extras.getString(strings[0])))
        {
          manager.ouvreFenetre(extras.getString(strings[0]), ActivityContext.restoreObjets(extras));
        }
        else
        {
          manager.ouvreFenetre(null, new WDObjet[0]);
        }
        // Ferme l'activité de lancement
        launcher.finish();
      }
      else
      {
        launcher.finish();
        AppManager.instance.exit(false);
      }
    }
  }
}
