/*
 * Sets the owning model's layout flag before telling its item source that the data changed, so the
 * flag is already set when that notification runs.
 */
package app.list.scroll;

/**
 * ═══════════════════════════════════════════════════════════════
 * RUNNABLE: RefreshRunnable
 * ═══════════════════════════════════════════════════════════════
 *
 * Positionne le flag de layout puis déclenche notifyDataSetChanged().
 */
public class RefreshRunnable implements Runnable {

    public final ScrollingListModel owner;

    public RefreshRunnable(ScrollingListModel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.layoutPending = true;
        owner.itemSource.notifyDataSetChanged();
    }
}
