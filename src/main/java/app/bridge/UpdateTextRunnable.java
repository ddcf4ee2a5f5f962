package app.bridge;

import android.widget.TextView;

/**
 * Le runnable qui met à jour le texte affiché dans l'activité
 */
public class UpdateTextRunnable
        implements Runnable
{
  public final UiMessageSink sink;
  public final String text;

  /**
   * Mise à jour du textview affichée
   */
  @Override
  public void run()
  {
    // Vue identifiée par l'id 3
    TextView tv = (TextView) sink.launcher.findViewById(3);
    if (tv != null)
    {
      tv.setText(text);
      AppManager.instance.selectedUrl = null;
    }
  }

  /**
   * Contructeur
   * @param pSink Récepteur dont l'activité contient le texte
   * @param pText Nouvelle chaîne de caractères à afficher
   */
  public UpdateTextRunnable(UiMessageSink pSink, String pText) {
    sink = pSink;
    text= pText;
  }
}
