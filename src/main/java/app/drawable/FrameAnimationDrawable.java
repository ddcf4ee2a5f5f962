/*
 * Builds an AnimationDrawable from frames taken in the given or reverse order, each with the same
 * duration, that loops or plays once; autoStart is only stored.
 */
package app.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * An animation over a list of frames, each shown for the same delay.
 */
public class FrameAnimationDrawable extends AnimationDrawable {
    public final boolean autoStart;
    public final boolean reverse;

    public FrameAnimationDrawable(Drawable[] frames, int delay, boolean loop, boolean autoStart, boolean reverse) {
        this.autoStart = autoStart;
        this.reverse = reverse;
        // A delay of zero or less gives 100 ms per frame.
        int duration = delay > 0 ? delay : 100;
        if (reverse) {
            for (int i = frames.length - 1; i >= 0; i--) {
                addFrame(frames[i], duration);
            }
        } else {
            for (Drawable frame : frames) {
                addFrame(frame, duration);
            }
        }
        // With loop false the animation plays once and stops on its last frame.
        setOneShot(!loop);
    }

    public static Drawable create(AnimationDrawable source, int delay, boolean loop, boolean autoStart, boolean reverse) {
        int count = source.getNumberOfFrames();
        Drawable[] frames = new Drawable[count];
        for (int i = 0; i < count; i++) {
            frames[i] = source.getFrame(i);
        }
        // Without a delay, the source's first frame duration is used for every frame: frames of
        // 50, 80 and 80 with delay 0 all become 50. An empty source gives 0, which the constructor
        // turns into 100.
        return new FrameAnimationDrawable(frames, delay > 0 ? delay : (count > 0 ? source.getDuration(0) : 0), loop, autoStart, reverse);
    }
}
