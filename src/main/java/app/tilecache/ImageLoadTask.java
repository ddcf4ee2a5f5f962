/*
 * Loads a Drawable for one CellItem, stores it in the owning CellSurface under the item's name and
 * asks the grid to redraw that cell; the progress callbacks do nothing.
 */
package app.tilecache;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import app.bitmap.DrawableLoadTask;
import app.data.Control;
import app.lib.core.ui.field.cell.CellItem;
import app.ui.tag.layout.RepeaterGridView;

import java.util.HashMap;

public class ImageLoadTask extends app.bitmap.ImageLoadTask {
    public final CellSurface cell;
    public final CellItem item;
    public final RepeaterGridView grid;

    public ImageLoadTask(final CellSurface cell, final DrawableLoadTask request, final CellItem item, final RepeaterGridView grid) {
        super(request);
        this.cell = cell;
        this.item = item;
        this.grid = grid;
    }

    @Override
    public void onProgressReady(final ProgressBar pb) {
    }

    @Override
    public void showProgress(final ProgressBar pb) {
    }

    /**
     * Also leaves the cell's task list so CellSurface.clear won't cancel it again.
     */
    @Override
    public void cancelLoad() {
        super.cancelLoad();
        if (this.cell.tasks != null) {
            this.cell.tasks.remove(this);
        }
    }

    @Override
    public void onPostExecute(final Object result) {
        final Drawable drawable = (Drawable) result;
        // The base class is told of the load before the cancellation and release checks, so it
        // runs even when the result is dropped.
        super.onLoaded(drawable);
        if (!this.isCancelled() && !this.item.isReleased()) {
            if (this.cell.drawables == null) {
                // The map is created lazily on the first loaded drawable.
                this.cell.drawables = new HashMap<>(2);
            }
            this.cell.drawables.put(((Control)this.item).getName(), drawable);
            // With dirty false, isReady stays false until the cell is redrawn.
            this.cell.dirty = false;
            // Absolute cell index: position in the cached tiles shifted by the first cached index
            final TileCache cache = this.cell.cache;
            // With offset 20 and the cell at list position 3, cell 23 is redrawn; a cell no longer
            // in tiles gives -1 and no redraw.
            final int cachedIndex = cache.tiles.indexOf(this.cell);
            final int index;
            if (cachedIndex >= 0) {
                index = cachedIndex + cache.offset;
            } else {
                index = -1;
            }
            if (index >= 0 && this.grid != null) {
                this.grid.repetee.redessinerCellule(index, false);
            }
        }
    }
}
