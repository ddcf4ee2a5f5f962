/*
 * Android adapter that exposes a WDZoneRepetee's records to its list or grid view. Counts, items
 * and enabled state come from the repeater's model j1 and its index conversion, and the repeater
 * renders each row into a recycled or newly created repetition view. In DEFERRED binding mode the
 * count comes from g1, and a view position that maps to no model item posts one RefreshTask.
 */
package app.ui.tag.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;

import app.binding.BindingMode;
import app.thread.UiThread;
import app.Component;
import app.lib.core.ui.gesture.GestureHandler;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class RepeaterAdapter extends BaseAdapter implements Filterable {
    public final WDZoneRepetee repetee;
    public Runnable pendingRefresh = null;

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false whenever isAvecRupture is true, so the view then asks isEnabled for each
        // position.
        return !this.repetee.isAvecRupture();
    }

    public Record getModelItem(int position) {
        return this.repetee.j1.getItem(position);
    }

    public Filter getFilter() {
        this.repetee.j1.getFilter();
        return null;
    }

    public Object getItem(int position) {
        return this.repetee.j1.getItem(position);
    }

    public long getItemId(int position) {
        // The id is the position itself, so ids follow positions rather than records.
        return (long) position;
    }

    public boolean isEnabled(int position) {
        if (this.repetee.itemsDisabled) {
            return false;
        }
        // The view position is converted to a model index first. A missing record, or one whose
        // _getEtat() is 4, disables the row.
        Record item = getModelItem(this.repetee.convertirIndiceVueVersModele(position));
        if (item == null || item._getEtat() == 4) {
            return false;
        }
        return true;
    }

    public int getCount() {
        if (WDZoneRepetee.c(this.repetee) != null && this.repetee.g1.e() == BindingMode.DEFERRED) {
            return this.repetee.g1.g();
        }
        int modelItemCount = this.repetee.getModelItemCount();
        // A horizontal repeater keeps the GridView column count equal to the item count, so all
        // items sit in a single row. In that case e2 must be a GridView.
        if (this.repetee.isHorizontale() && this.repetee.e2.getChildCount() != modelItemCount) {
            ((GridView) this.repetee.e2).setNumColumns(modelItemCount);
        }
        return modelItemCount;
    }

    public RepeaterAdapter(WDZoneRepetee repetee) {
        this.repetee = repetee;
    }

    public void notifyDataSetChanged() {
        GestureHandler gestionnaireGesture = this.repetee.h2;
        // The gesture handler is reset before listeners see the new data, which drops any swipe
        // state tied to old positions.
        if (gestionnaireGesture != null) {
            gestionnaireGesture.reset();
        }
        super.notifyDataSetChanged();
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        if (WDZoneRepetee.a(this.repetee) != null && this.repetee.g1.e() == BindingMode.DEFERRED) {
            position = this.repetee.convertirIndiceVueVersModele(position);
            // Unresolved item: schedule a single refresh on the UI thread
            if (position < 0 && this.pendingRefresh == null) {
                this.pendingRefresh = new RefreshTask(this);
                UiThread.getHandler().post(this.pendingRefresh);
            }
        }
        if (view != null) {
            WDAbstractZRRenderer.AbstractRepetitionView repetitionView = (WDAbstractZRRenderer.AbstractRepetitionView) view;
            // A recycled view that is still swiped for another position is passed to repetee.a
            // before it is bound to the new one.
            if (this.repetee.isSwipeEnabled() && this.repetee.h2.isSwiped(repetitionView.a()) && repetitionView.a() != position) {
                this.repetee.a(repetitionView);
            }
        }
        WDAbstractZRRenderer.AbstractRepetitionView obtenirVueRepetition = view == null ? this.repetee.C1.a(this.repetee.e2.getContext(), false) : (WDAbstractZRRenderer.AbstractRepetitionView) view;
        this.repetee.renderItem(obtenirVueRepetition, position);
        return obtenirVueRepetition;
    }
}
