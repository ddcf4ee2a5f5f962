/*
 * Runs a span's callback, passing the span's text as its first argument when the argument array
 * sized from the callback has room.
 */
package app.span;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class CallbackRunnable
      implements Runnable {
   public final CallbackSpan span;

   @Override
   public void run() {
      final WDCallback callback=span.callback;
      if (callback!=null) {
         // Only slot 0 is filled; any further slots stay null.
         final WDObjet[] params=new WDObjet[callback.e()];
         if (params.length>0) {
            params[0]=new WDChaine(span.text);
         }
         span.callback.execute(params);
      }
   }

    public CallbackRunnable(CallbackSpan callbackSpan) {
        span = callbackSpan;
    }
}
