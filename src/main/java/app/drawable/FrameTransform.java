package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class FrameTransform implements Transform {
    public long delay = 0;

    public FrameTransform(long delay) {
        this.delay = delay;
    }

    @Override
    public Drawable createDrawable(Bitmap bm) {
        RoundedBitmapDrawable dd = new RoundedBitmapDrawable(bm);
        dd.setDelay(delay);
        return dd;
    }
}
