/*
 * Holds a repeater's records as a full list plus an optional filtered list; filtered is null when
 * no filter is active. Index-based operations address filtered when it exists and all otherwise,
 * and removals and clears call release on the records they drop. removeAt, clearItems, moveItem,
 * insertAt and sortItems synchronize on lock.
 */
package app.ui.tag.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class ItemList {
    public final Object lock = new Object();
    public ArrayList<Record> all = new ArrayList<>();
    public ArrayList<Record> filtered;

    public Record removeAt(int index) {
        synchronized (this.lock) {
            Record item;
            if (this.filtered != null) {
                // With a filter, index counts in filtered. The same record is then looked up in
                // all by equals and removed there if present.
                item = this.filtered.remove(index);
                int indexOf = this.all.indexOf(item);
                if (indexOf >= 0) {
                    this.all.remove(indexOf);
                }
            } else {
                item = this.all.remove(index);
            }
            if (item != null) {
                item.release();
            }
            return item;
        }
    }

    public void clearItems() {
        synchronized (this.lock) {
            // Only the active list's records are released. all is emptied in either case, and
            // filtered only when it exists.
            if (this.filtered != null) {
                for (Record item : this.filtered) {
                    item.release();
                }
                this.filtered.clear();
            } else {
                for (Record item : this.all) {
                    item.release();
                }
            }
            this.all.clear();
        }
    }

    public void moveItem(int from, int to) {
        if (from != to) {
            synchronized (this.lock) {
                if (this.filtered != null) {
                    Record item = this.filtered.get(from);
                    // Moving forward inserts past the target before removing, so the item ends at
                    // index to: moving 0 to 2 in A,B,C,D gives A,B,C,A,D and then B,C,A,D. Moving
                    // back removes first, so moving 3 to 1 gives A,D,B,C.
                    if (from < to) {
                        this.filtered.add(to + 1, item);
                        this.filtered.remove(from);
                    } else {
                        this.filtered.remove(from);
                        this.filtered.add(to, item);
                    }
                } else {
                    Record item2 = this.all.get(from);
                    if (from < to) {
                        this.all.add(to + 1, item2);
                        this.all.remove(from);
                    } else {
                        this.all.remove(from);
                        this.all.add(to, item2);
                    }
                }
            }
        }
    }

    public void insertAt(int index, Record item) {
        synchronized (this.lock) {
            if (this.filtered != null) {
                // With a filter, the record goes at index in filtered but is appended to the end
                // of all.
                this.filtered.add(index, item);
                this.all.add(item);
            } else {
                this.all.add(index, item);
            }
        }
    }

    public final void setFlagOnAll(int flag, boolean set) {
        ArrayList<Record> arrayList = this.filtered;
        if (arrayList == null) {
            arrayList = this.all;
        }
        Iterator<Record> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().setFlag(flag, set);
        }
    }

    public void sortItems(Comparator<Record> comparator) {
        synchronized (this.lock) {
            // Both lists are sorted with the same comparator, so filtered keeps the same relative
            // order as all.
            Collections.sort(this.all, comparator);
            if (this.filtered != null) {
                Collections.sort(this.filtered, comparator);
            }
        }
    }
}
