/*
 * Clickable text span that carries a callback and a text value. A click queues a CallbackRunnable
 * on the UI thread handler, so the callback runs later from the queue and not inside onClick.
 * enabled only affects drawing.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.thread.UiThread;
import fr.pcsoft.wdjava.core.WDCallback;

public final class CallbackSpan
      extends ClickableSpan {

   public final WDCallback callback;
   public final String     text;
   public boolean enabled;


   public CallbackSpan(final WDCallback _callback,final String _text,boolean _enabled) {
      callback=_callback;
      text=_text;
      enabled=_enabled;
   }

   @Override
   public void onClick(View view) {
      // Posts regardless of enabled.
      UiThread.getHandler().post(new CallbackRunnable(this));
   }

   @Override
   public void updateDrawState(final TextPaint ds) {
      // When disabled, the paint is left as is, so the text draws without ClickableSpan's default
      // link styling.
      if (enabled) {
         super.updateDrawState(ds);
      }
   }

}
