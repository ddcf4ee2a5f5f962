/*
 * Counts the remaining records in batches, in the background, after countRecords finds a full
 * first batch. Each run counts up to one and a half times the current total past the key and adds
 * the result to the adapter's count. It then pushes the new content height and redisplays when the
 * screen is underfilled. The first short batch stops the task, and JNI errors go to the HF error
 * handler.
 */
package app.list.scroll;

import app.async.RepeatingTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * ═══════════════════════════════════════════════════════════════
 * TASK: LoadMoreTask
 * ═══════════════════════════════════════════════════════════════
 *
 * Compte par lots les enregistrements restants et met à jour le nombre
 * total ; s'arrête dès qu'un lot est incomplet.
 */
public class LoadMoreTask extends RepeatingTask {

    public final GridBindingBase adapter;

    public LoadMoreTask(GridBindingBase adapter, int delay) {
        super(delay);
        this.adapter = adapter;
    }

    @Override
    public void execute() {
        int initialPos;

        // The batch limit is at least 1500. With count 0, as countRecords leaves it, the limit is
        // 1500; with count 1200 it is 1800.
        initialPos = Math.max(1000, GridBindingBase.currentPosition(this.adapter));
        try {
            long loadedCount = this.adapter.file.getConnection()
                    .countUpTo(this.adapter.file.getHandle(), this.adapter.column.getKey(), (long)(initialPos * 1.5), 0);

            // Lot incomplet : il n'y a plus rien à compter
            if (loadedCount < (long)(initialPos * 1.5)) {
                // A batch below the limit means nothing is left. Cancelling marks the task stopped
                // and clears pendingTask, but this pass still adds its batch below.
                this.adapter.cancelPendingTask();
            }

            this.adapter.count += (int) loadedCount;
            this.adapter.setTopPosition(this.adapter.contentHeight());

            int count = this.adapter.count;
            int modelCount = this.adapter.itemSource.getRowCount();

            // Refills the display from the first visible index only when the known total exceeds
            // the field's rows and the model holds fewer items than a full screen.
            if (count > modelCount && this.adapter.itemSource.getModelItemCount() < this.adapter.computeVisibleCount(false)) {
                this.adapter.displayFrom(this.adapter.getFirstVisibleIndex());
            }

        } catch (WDJNIException e) {

            WDHF_Manager.a(e, this.adapter.file.getConnection());

        }
    }
}
