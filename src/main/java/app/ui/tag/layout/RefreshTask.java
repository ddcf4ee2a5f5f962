package app.ui.tag.layout;

/**
 * Refreshes a looper's rows once, on the UI thread.
 */
public class RefreshTask implements Runnable {
    public final RepeaterAdapter adapter;

    public RefreshTask(RepeaterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Cleared before notifying, so the adapter no longer has a pending refresh while it
        // refreshes.
        adapter.pendingRefresh = null;
        adapter.notifyDataSetChanged();
    }
}
