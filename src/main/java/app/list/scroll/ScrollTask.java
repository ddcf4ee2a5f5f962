package app.list.scroll;

/**
 * Loads the records of a list bound to a data file, until cancelled.
 */
public class ScrollTask implements Runnable {
    public final ScrollListController controller;
    public boolean running;

    public ScrollTask(ScrollListController controller) {
        this.controller = controller;
    }

    public void cancel() {
        running = false;
    }

    @Override
    public void run() {
        // Loads only if running was set to true beforehand; cancel() before the run makes it do
        // nothing, and each setting allows one load.
        if (running) {
            controller.loadAll(true, false);
            running = false;
        }
    }
}
