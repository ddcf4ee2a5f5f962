/*
 * Image span that draws its drawable positioned against the line's font metrics instead of using
 * ImageSpan's own placement. It keeps the drawable through a weak reference and fetches it again
 * when that reference has been cleared.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class DrawableSpan
      extends ImageSpan {

   public WeakReference<Drawable> drawableRef;

   @Override
   public void draw(final Canvas canvas, CharSequence text,
                    int start, int end, float x,
                    int top, int y, int bottom, Paint paint) {
      // After the reference is cleared, getDrawable supplies the image again and a new weak
      // reference is stored.
      Drawable cacheableDrawable = drawableRef != null ? drawableRef.get() : null;
      if (cacheableDrawable == null) {
         cacheableDrawable = getDrawable();
         drawableRef = new WeakReference<>(cacheableDrawable);
      }
      // Save and restore keep the translation from affecting later drawing on the same canvas.
      canvas.save();

      // Put the Drawable+Image upon the text
      final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
      // top and ascent are both negative; top=-30 and ascent=-25 give ypos=5, so the image starts
      // 5 px below the line top.
      final float ypos = Math.abs(fm.top - fm.ascent);
      canvas.translate(x, top + ypos);

      // Draws with the bounds set by the creator; StyledTextBuilder sets them to the intrinsic
      // size.
      cacheableDrawable.draw(canvas);

      canvas.restore();
   }

   public DrawableSpan(Drawable drawable) {
      super(drawable);
   }
}
