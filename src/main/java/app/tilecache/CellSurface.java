/*
 * A Canvas for one cached cell, holding its Bitmap, the drawables loaded for it by name, its
 * pending AsyncTasks, a dirty flag and whether a clip is saved. TileCache creates and pools these;
 * ImageLoadTask fills drawables and removes itself from tasks when cancelled. clear resets state
 * and cancels tasks but keeps the bitmap, while release also recycles it. clipTo and resetClip
 * pair save and restore so at most one clip level is on the canvas stack.
 */
package app.tilecache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import common.text.StringDecoder;

import java.util.HashMap;
import java.util.LinkedList;

public class CellSurface extends Canvas
{
    public final static String TAG;
    public final TileCache cache;
    public boolean dirty;
    public Bitmap bitmap;
    public HashMap<String, Drawable> drawables;
    public LinkedList<AsyncTask> tasks;
    public boolean clipped;
    
    public CellSurface(final TileCache cache) {
        this.dirty = false;
        this.bitmap = null;
        this.drawables = null;
        this.tasks = null;
        this.clipped = false;
        this.cache = cache;
    }
    
    public static HashMap getDrawables(final CellSurface surface) {
        return surface.drawables;
    }
    
    /**
     * True only when dirty is set and the bitmap exists and has not been recycled.
     */
    public final boolean isReady() {
        return this.dirty && this.bitmap != null && !this.bitmap.isRecycled();
    }
    
    public final void clear() {
        this.dirty = false;
        this.resetClip();
        if (this.drawables != null) {
            this.drawables.clear();
        }
        if (this.tasks != null) {
            // Each task still running is cancelled with interruption allowed, then the list is
            // emptied.
            for (final AsyncTask task : this.tasks) {
                if (!task.isCancelled()) {
                    task.cancel(true);
                }
            }
            this.tasks.clear();
        }
    }
    
    public final void release() {
        this.clear();
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }
    
    /**
     * No-op without a live bitmap; otherwise dirty is reset. On a 100×100 canvas, rect
     * (0,0,100,100) only resets the clip, while (10,10,50,50) saves and intersects, setting
     * clipped.
     */
    public final void clipTo(final Rect clipRect) {
        if (this.bitmap == null || this.bitmap.isRecycled()) {
            return;
        }
        this.dirty = false;
        final int left = clipRect.left;
        final int top = clipRect.top;
        final int right = clipRect.right;
        final int bottom = clipRect.bottom;
        if (left <= 0 && right >= this.getWidth() && top <= 0 && bottom >= this.getHeight()) {
            this.resetClip();
        } else {
            // Dropping the previous clip first keeps clips from narrowing each other and keeps
            // save levels from piling up.
            this.resetClip();
            this.save();
            this.clipRect(left, top, right, bottom, Region.Op.INTERSECT);
            this.clipped = true;
        }
    }
    
    public final void resetClip() {
        // restore runs only when clipTo saved, since Canvas throws IllegalStateException on more
        // restores than saves.
        if (this.clipped) {
            // clipping only narrows: drop the saved clip instead of intersecting with the bounds
            this.restore();
            this.clipped = false;
        }
    }
    
    static {
        // XOR-decoded at class load
        final char[] chars = "".toCharArray();
        // TAG is built like the other class-load strings: a one-char string is XOR-ed with 0x35,
        // then each char by position i % 5 with 46, 52, 71, 108 or 53.
        if (chars.length == 1) {
            chars[0] ^= 0x35;
        }
        for (int i = 0, total = chars.length; total > i; ++i) {
            final char c = chars[i];
            int x;
            switch (i % 5) {
                case 0: {
                    x = 46;
                    break;
                }
                case 1: {
                    x = 52;
                    break;
                }
                case 2: {
                    x = 71;
                    break;
                }
                case 3: {
                    x = 108;
                    break;
                }
                default: {
                    x = 53;
                    break;
                }
            }
            chars[i] = (char)(c ^ x);
        }
        TAG = StringDecoder.decode(chars);
    }
}
