/*
 * Base model for a repeater's records. It wraps an ItemList and notifies an optional
 * ZoneModelListener after each insert or remove, while getFilter and getOffset return fixed
 * defaults.
 */
package app.ui.tag.layout;

import android.widget.Filter;

import java.util.ArrayList;

public class ZoneModel {
    public ItemList items = new ItemList();
    public ZoneModelListener listener = null;

    public Record getItem(int index) {
        // The index counts in all, not in filtered. An out-of-range index, including a negative
        // one, yields null instead of throwing.
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return this.items.all.get(index);
    }

    public final ItemList getItems() {
        return this.items;
    }

    public Filter getFilter() {
        return null;
    }

    public int getOffset() {
        return 0;
    }

    public int getCount() {
        return getItems().all.size();
    }

    /**
     * Releases the active list's records, then clears and drops both lists, the ItemList and the
     * listener. After this, getItems returns null.
     */
    public void clear() {
        ItemList itemList = this.items;
        if (itemList != null) {
            ArrayList<Record> arrayList = itemList.filtered;
            if (arrayList == null) {
                arrayList = itemList.all;
            }
            for (Record item : arrayList) {
                item.release();
            }
            itemList.all.clear();
            itemList.all = null;
            ArrayList<Record> filtered = itemList.filtered;
            if (filtered != null) {
                filtered.clear();
                itemList.filtered = null;
            }
            this.items = null;
        }
        this.listener = null;
    }

    public void removeItem(int index) {
        // The listener gets the same index only after the list has changed, and removeAt's
        // handling of filtered applies.
        getItems().removeAt(index);
        ZoneModelListener dataListener = this.listener;
        if (dataListener != null) {
            dataListener.onItemRemoved(index);
        }
    }

    public void insertItem(Record item, int index) {
        getItems().insertAt(index, item);
        ZoneModelListener dataListener = this.listener;
        if (dataListener != null) {
            dataListener.onItemInserted(index, item);
        }
    }
}
