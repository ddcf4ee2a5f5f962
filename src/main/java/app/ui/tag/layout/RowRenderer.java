package app.ui.tag.layout;

import app.thread.UiThread;
import app.tilecache.TileCache;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Draws the rows of a looper through a cache of tiles, released step by step once idle.
 */
public class RowRenderer {
    public final WDZoneRepetee zone;
    public TileCache renderCache = null;
    public int step = 1;

    public RowRenderer(WDZoneRepetee zone) {
        this.zone = zone;
    }

    public void scheduleNext() {
        // A new task is made on each call; 500 ms later it runs onLowMemory on the UI thread's
        // handler.
        final RepaintTimerTask task = new RepaintTimerTask(this);
        UiThread.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                task.onLowMemory();
            }
        }, 500);
    }
}
