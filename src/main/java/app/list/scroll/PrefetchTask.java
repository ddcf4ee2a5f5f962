/*
 * Counts a query's records in steps, keeping a saved position where the previous pass stopped. The
 * first pass seeks the first record and jumps 1000 ahead. Later passes resume at the saved
 * position and jump a step that grows with the count. If a jump runs past the end, the rest is
 * counted one record at a time and the task cancels itself; otherwise the whole step is added and
 * a new position is saved. Every pass pushes the content height and restores the file position
 * held before it.
 */
package app.list.scroll;

import app.async.RepeatingTask;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * ═══════════════════════════════════════════════════════════════
 * TASK: PrefetchTask
 * ═══════════════════════════════════════════════════════════════
 *
 * Parcourt la requête par lots pour en compter les enregistrements,
 * en reprenant à la position mémorisée lors du passage précédent.
 * La position courante du fichier est restaurée à chaque passage.
 */
public class PrefetchTask extends RepeatingTask {

    /**
     * -1 until a full step has succeeded; after that it holds a saved position handle, which is
     * released when replaced or on cancel.
     */
    public int pendingIndex = -1;
    public final GridBindingBase adapter;

    public PrefetchTask(GridBindingBase adapter, int delay) {
        super(delay);
        this.adapter = adapter;
    }

    @Override
    public void execute() {
        int originalPosition = this.adapter.savePosition();
        try {
            int resumePosition;
            long fetchSize;
            if (this.pendingIndex == -1) {

                // An empty query sets the count to zero, stops the task and resets the content
                // height.
                if (!GridBindingBase.bindingOfCount(adapter).seek(adapter.column, true, false, 0x4000)) {
                    adapter.count = 0;
                    adapter.cancelPendingTask();
                    adapter.setTopPosition(0);
                    return;
                }

                // The record the seek landed on counts as one, and its position is kept so the
                // remainder can be walked from there if the 1000-record jump overruns.
                adapter.count = 1;
                resumePosition = adapter.savePosition();
                adapter.file.move(adapter.column, true, false, 1000, 0);
                fetchSize = 1000L;
            } else {

                adapter.goToPosition(pendingIndex, true);
                resumePosition = pendingIndex;
                // The step is one and a half times the current count, but at least 1500: a count
                // of 400 gives 1500, and 2000 gives 3000.
                fetchSize = (long)(Math.max(1000, GridBindingBase.currentCount(adapter)) * 1.5);
                adapter.file.move(adapter.column, true, false, fetchSize, 0);
            }
                // The jump left the file: go back to the resume point and add one for each
                // successful single move until the file is out.
                if (GridBindingBase.bindingOfSync(this.adapter).isOut()) {
                    // Fin atteinte : on compte le reste un par un
                    this.adapter.goToPosition(resumePosition, false);
                    int recordsLoaded = 0;
                    do {
                        if (this.adapter.file.move(this.adapter.column, true, false, 1, 0)) {
                            recordsLoaded++;
                        }
                    } while (!this.adapter.file.isOut());
                    this.adapter.cancelPendingTask();
                    this.adapter.count = this.adapter.count + recordsLoaded;
                } else {
                    this.adapter.count = (int)(this.adapter.count + fetchSize);
                    // The whole step fit, so the old resume handle is released and replaced by one
                    // at the new position.
                    this.adapter.releasePosition(this.pendingIndex);
                    this.pendingIndex = this.adapter.savePosition();
                }

            this.adapter.setTopPosition(this.adapter.contentHeight());
        } finally {
            // -1 means no position was saved beforehand, so there is nothing to restore.
            if (originalPosition != -1) {
                this.adapter.goToPosition(originalPosition, false);
            }

        }

    }

    @Override
    public void onCancel() {
        // Frees the saved resume position; a WDException raised while releasing it is swallowed.
        if (this.pendingIndex >= 0) {
            try {
                this.adapter.releasePosition(this.pendingIndex);
            } catch (WDException e) {

            }

        }
    }
}
