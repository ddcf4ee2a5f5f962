/*
 * Periodic task that resyncs its owning list controller, then reposts itself on the UI thread
 * handler after the owner's threshold delay for as long as the running flag is set.
 */
package app.list.scroll;

import app.thread.UiThread;

public class AutoRefresher implements Runnable {
    public final ScrollListController owner;
    public boolean running;

    public AutoRefresher(ScrollListController owner) {
        this.owner = owner;
        this.running = false;
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        this.owner.resync();

        // Se reprogramme tant que le flag est actif
        if (running) {
            // Reposting this same instance keeps a single chain going; once stop() clears the
            // flag, the next run still resyncs once but schedules nothing more.
            UiThread.getHandler().postDelayed(this, owner.timeThresholdMs);
        }
    }
}
