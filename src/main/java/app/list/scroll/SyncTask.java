/*
 * Polls a query's connection for its record count; countRecords starts it when the query has a
 * result but no positive count yet. Once the reported count is non-negative, the exact figure is
 * read and the task cancels itself. Every poll stores the count, pushes the content height, and
 * then either refills an underfilled screen or notifies the field.
 */
package app.list.scroll;

import app.async.RepeatingTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * ═══════════════════════════════════════════════════════════════
 * TASK: SyncTask
 * ═══════════════════════════════════════════════════════════════
 *
 * Interroge périodiquement la requête jusqu'à ce que son nombre
 * d'enregistrements soit connu, puis met à jour le nombre total.
 */
public class SyncTask extends RepeatingTask {

    public final GridBindingBase adapter;

    public SyncTask(GridBindingBase adapter, int interval) {
        super(interval);
        this.adapter = adapter;
    }

    @Override
    public void execute() {
        long recordCount;
        try {
            recordCount = GridBindingBase.bindingOfRequest(adapter).getConnection().getRecordCount(adapter.file.getHandle());
            // A negative value still serves as the interim total through Math.abs, so -250 shows
            // 250 records until the real count arrives.
            if (recordCount >= 0L) {
                recordCount = adapter.file.readCount(1, "", null, true);
                adapter.cancelPendingTask();
            }

            adapter.count = Math.abs((int) recordCount);
            adapter.setTopPosition(adapter.contentHeight());

            int count = adapter.count;
            int modelCount = adapter.itemSource.getModelItemCount();

            // Refills through displayFrom only when records exceed the model's items and fewer
            // than a screenful are shown; that path returns and skips the notify below.
            if (count > modelCount && adapter.itemSource.getModelItemCount() < adapter.computeVisibleCount(false)) {
                adapter.displayFrom(adapter.getFirstVisibleIndex());
                return;
            }

            adapter.itemSource.notifyDataSetChanged();

        } catch (WDJNIException e) {
            WDHF_Manager.a(e, GridBindingBase.bindingOfDelete(adapter).getConnection());
        }
    }
}
