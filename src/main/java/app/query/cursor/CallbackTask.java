/*
 * Runs one queued piece of work. With a callback, it invokes that callback on the current HF
 * context, passing the result type ahead of the stored parameters. Without one, it shows the first
 * parameter as a message and can then exit the application.
 */
package app.query.cursor;

import app.bridge.AppManager;
import app.dialog.DialogManager;
import app.zentalix.VariantFactory;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

public class CallbackTask implements Runnable {
   public final WDCallback callback;
   public final String[] statements;
   public final WDObjet[] params;
   public final int resultType;
   public final boolean refresh;

   @Override
   public void run() {
      if (callback != null) {
         WDHF hf = WDHF_Contexte.w().f();

         try {
            // The array returned here is passed back to hf.a once the callback finishes. If the
            // callback throws anything other than a WDJNIException, that second call is skipped.
            String[] saved = hf.a(statements);
            // One extra slot holds resultType first. For example, two params give a three-element
            // array with the params at indexes 1 and 2.
            WDObjet[] args = new WDObjet[params.length + 1];
            args[0] = VariantFactory.creerEntier4(resultType);
            System.arraycopy(params, 0, args, 1, params.length);
            callback.execute(args);
            hf.a(saved);
         } catch (WDJNIException e) {
            WDHF_Manager.a(e, hf);
         }
      } else {
         try {
            DialogManager dialogManager = DialogManager.getInstance();
            // This branch needs at least one parameter; an empty array throws
            // ArrayIndexOutOfBoundsException.
            String message = params[0].getString();
            dialogManager.show(0, message, null, 0);
            if (refresh) {
               AppManager.instance.exit(false);
            }
         } catch (WDJNIException e) {
            throw e;
         }
      }
   }

   public CallbackTask(WDCallback callback, String[] statements, WDObjet[] params, int resultType, boolean refresh) {
      this.callback = callback;
      this.statements = statements;
      this.params = params;
      this.resultType = resultType;
      this.refresh = refresh;
   }
}
