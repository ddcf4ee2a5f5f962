/*
 * Keeps a list field in step with a database cursor by loading only a window of records around the
 * first visible index into the field's model, with each item holding a saved cursor position.
 * Scroll requests come through swapItems, which either reloads from one end or calls
 * scrollBackward or scrollForward. Those reposition the cursor and call updateVisibleRange, which
 * inserts items until the visible rows are full and falls back to fillVisibleItems when the cursor
 * runs out. computeOffset finds where the current record sits, by estimate or by exact count, and
 * moves the window there. Several mutating methods raise the field's programmatic-selection flag
 * while they run and restore the caller's value afterwards.
 */
package app.list.scroll;

import app.context.ContextHolder;

import app.async.DeviceUtils;
import app.async.ThreadUtil;
import app.binding.BindingMode;
import app.bridge.AppMode;
import common.text.StringDecoder;
import app.data.BindingItem;
import app.data.FieldContract;
import app.data.FieldView;
import app.data.IndexedItem;
import app.platform.core.data.items.ItemContainer;
import app.thread.UiThread;
import app.query.cursor.Column;
import app.query.cursor.DataNode;
import app.messages.MessageCatalog.MessageFormatter;
import app.ui.fastscroll.ThreadThrottle;
import app.widget.BaseComponent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class ScrollingListModel extends app.list.scroll.ScrollBinding {
    /**
     * Four message templates are built when the class loads. Index 0 is used by addItem with the
     * field name, and indexes 1 to 3 are used by getItem.
     */
    public static final String[] errorMessages = { decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")) };
    /**
     * Holds the last flag passed to computeVisibleCount. scrollForward reads it through isReversed
     * to trim the empty slots of the last row.
     */
    public boolean reversed;
    /**
     * Starts true and is cleared by the deferred branch of setItemFlag. hasSelection reports its
     * value.
     */
    public boolean layoutPending;
    /**
     * swapItems raises this while it jumps to the end. While it is set, scrollForward and
     * updateVisibleRange hold back ItemContainer.extraRows rows.
     */
    public boolean scrollingProgrammatically;

    public ScrollingListModel(FieldContract fieldContract) {
        super(fieldContract);
        this.reversed = false;
        this.layoutPending = true;
        this.scrollingProgrammatically = false;
    }

    @Override
    public int addItem(DataNode node, String text, int mode, final int occurrence) {
        if (!this.isBound()) {
            return -1;
        }
        DataNode column = node;
        // A null node falls back to the current node. If neither is set there is nothing to
        // search, so the method returns -1.
        if (node == null) {
            column = this.currentNode;
            if (column == null) {
                return -1;
            }
        }
        if (mode == 2 || occurrence > 1) {
            WDErreurManager.a(MessageFormatter.format(ScrollingListModel.errorMessages[0], this.field.getName()));
            throw null;
        }
        int n2 = 0;
        if (mode == 0) {
            n2 = 4096;
        }
        // The column's file must be known to the database. Otherwise the method returns -1 without
        // seeking.
        if (this.database.findNode(((Column)column).fileRef) == null) {
            return -1;
        }
        final int options = n2 + 16384;
        // The cursor position is saved before the seek so it can be restored afterwards, unless
        // savePosition returned -1.
        n2 = this.database.savePosition((Column)column, 0);
        this.database.seek((Column)column, new WDChaine(text), this.forward, true, (long)options);
        for (int i = occurrence; i > 1 && this.database.isFound(); --i) {
            this.database.move((Column)column, this.forward, true, 1L, 0L);
        }
        this.database.refresh((Column)column);
        if (this.database.isFound()) {
            // A true first argument makes computeOffset invalidate the current node's cache before
            // measuring. It passes true when the search ran on a column other than the current
            // one, and the call also moves the window to the match.
            int offset = this.computeOffset(column != this.currentNode, false);
            // A 0-based offset becomes 1-based, so 4 returns 5. A negative result passes through
            // unchanged as a failure.
            if (offset < 0) {
                mode = offset;
            }
            else {
                mode = offset + 1;
            }
        }
        else {
            mode = -1;
        }
        if (n2 != -1) {
            this.database.restorePosition(n2, 0);
        }
        return mode;
    }

    @Override
    public void selectIndex(int firstVisibleElement) {
        this.field.invalidateDrawCache();
        this.field.setSelectionParProgrammation(true);
        if (this.database != null && this.currentNode != null) {
            this.resetState();
            if (firstVisibleElement >= 0) {
                this.removeItems(this.field.getModelItemCount(), true);
                this.database.readFirst(this.currentNode, this.forward, true, 16384L);
                final int maxItemCountPerRow = this.field.getMaxItemCountPerRow();
                firstVisibleElement = firstVisibleElement - firstVisibleElement % maxItemCountPerRow;
                if (firstVisibleElement > 0) {
                    this.database.move(this.currentNode, this.forward, true, (long)firstVisibleElement, 0L);
                }
                boolean itemFlag = false;
                // If the first visible element changes, setItemFlag sends the notification.
                // Otherwise the range is filled here and notified directly.
                if (firstVisibleElement != this.field.getFirstVisibleElement()) {
                    this.setItemFlag(firstVisibleElement, true);
                    itemFlag = true;
                }
                if (!itemFlag) {
                    this.updateVisibleRange(true, true);
                    this.field.notifyDataSetChanged();
                }
            }
        }
        this.field.setSelectionParProgrammation(false);
        ThreadUtil.flushPending();
        this.field.onValueChanged();
    }

    /**
     * Runs when the cursor is out of records. With an empty model and append set, it reads from
     * the far end and steps back count minus first visible index records, so the window ends at
     * the last record. For example, count 50 with first index 45 steps back 5. Otherwise it
     * restarts one record before the first visible index and fills in the opposite direction. If a
     * read runs out, resetScroll empties everything.
     */
    public void fillVisibleItems(final boolean append) {
        final boolean selectionParProgrammation = this.field.isSelectionParProgrammation();
        this.field.setSelectionParProgrammation(true);
        try {
            if (this.field.getModelItemCount() == 0 && append) {
                final int stepsFromEnd = super.count - this.getFirstVisibleIndex();
                this.database.readFirst(this.currentNode, !this.forward, true, 16384L);
                if (!this.database.isOut()) {
                    if (stepsFromEnd <= 0) {
                        this.updateVisibleRange(true, true);
                        return;
                    }
                    this.database.move(this.currentNode, !this.forward, true, (long)stepsFromEnd, 0L);
                    if (!this.database.isOut()) {
                        this.updateVisibleRange(true, true);
                        return;
                    }
                }
            }
            else {
                // When append is set and the model already has items, there is nothing more to
                // add.
                if (append) {
                    return;
                }
                // For example, a first visible index of 10 places the cursor on record 9 (0-based)
                // before the range is filled backwards.
                final int previousIndex = this.getFirstVisibleIndex() - 1;
                this.database.readFirst(this.currentNode, this.forward, true, 16384L);
                if (!this.database.isOut()) {
                    if (previousIndex > 0) {
                        this.database.move(this.currentNode, this.forward, true, (long)previousIndex, 0L);
                    }
                    this.updateVisibleRange(false, false);
                    return;
                }
            }
            this.resetScroll();
        }
        finally {
            this.field.setSelectionParProgrammation(selectionParProgrammation);
        }
    }

    @Override
    public BindingMode getViewType() {
        return BindingMode.SCROLLING;
    }

    @Override
    public void resetScroll() {
        this.removeItems(this.field.getModelItemCount(), true);
        super.count = 0;
    }

    /**
     * Restores the cursor to the first model item and removes items. It then moves the cursor back
     * by rows times items-per-row and re-inserts from index 0 upward, which prepends earlier
     * records. In reversed mode the removal count is capped at the visible rows less the empty
     * slots of the last row. For example, 5 rows with 3 per row, 4 visible rows and a last row of
     * 2 gives min(15, 12) - 1 = 11.
     */
    public final void scrollForward(int min) {
        final int itemCount = min * this.field.getMaxItemCountPerRow();
        int n2;
        if (this.isReversed()) {
            n2 = this.getVisibleRowCount();
            min = this.field.getMaxItemCountPerRow();
            n2 = Math.min(itemCount, n2 * min) - (this.field.getMaxItemCountPerRow() - this.itemsInLastRow());
        }
        else {
            n2 = itemCount;
        }
        min = n2;
        if (this.field.getModelItemCount() > 0) {
            min = this.toBindingIndex(0);
            // If the first item's position cannot be restored, the window is rebuilt from the
            // first visible index.
            if (min < 0 || !this.database.restorePosition(min, 2)) {
                this.removeItems(this.field.getModelItemCount(), true);
                this.database.readFirst(this.currentNode, this.forward, true, 16384L);
                if (this.getFirstVisibleIndex() > 0) {
                    this.database.move(this.currentNode, this.forward, true, (long)this.getFirstVisibleIndex(), 0L);
                }
                this.updateVisibleRange(true, true);
                return;
            }
            min = n2;
            if (this.scrollingProgrammatically) {
                if (this.isReversed()) {
                    min = n2 - ItemContainer.extraRows * this.itemsInLastRow();
                }
                else {
                    min = n2 - ItemContainer.extraRows * this.field.getMaxItemCountPerRow();
                }
            }
            // While scrolling programmatically, extraRows rows fewer are removed. In reversed mode
            // those rows are sized by the last row's item count.
            this.removeItems(min, false);
            this.database.move(this.currentNode, !this.forward, true, (long)itemCount, 0L);
        }
        this.updateVisibleRange(false, true);
    }

    @Override
    public void reloadFromStart() {
        this.database.readFirst(this.currentNode, this.forward, true, 16384L);
        this.updateVisibleRange(true, true);
    }

    public boolean isReversed() {
        return this.reversed;
    }

    /**
     * Restores the cursor to the last model item and removes rows times items-per-row items. It
     * then moves forward by that count minus removeItems' return value, plus one, and appends. If
     * the last position cannot be restored, the window is rebuilt from the first visible index, or
     * reset when the source is empty.
     */
    public final void scrollBackward(final int rows) {
        final int itemCount = rows * this.field.getMaxItemCountPerRow();
        if (this.field.getModelItemCount() > 0) {
            final int lastItemPosition = this.getLastItemPosition();
            if (lastItemPosition >= 0 && this.database.restorePosition(lastItemPosition, 2)) {
                this.database.move(this.currentNode, this.forward, true, (long)(itemCount - this.removeItems(itemCount, true) + 1), 0L);
                this.updateVisibleRange(true, true);
                return;
            }
            this.removeItems(this.field.getModelItemCount(), true);
            this.database.readFirst(this.currentNode, this.forward, true, 16384L);
            if (this.database.isOut()) {
                this.resetScroll();
                this.updateVisibleRange(true, true);
                return;
            }
            if (this.getFirstVisibleIndex() > 0) {
                this.database.move(this.currentNode, this.forward, true, (long)this.getFirstVisibleIndex(), 0L);
            }
        }
        this.updateVisibleRange(true, true);
    }

    @Override
    public int computeOffset(boolean forward, final boolean selectEnd) {
        this.field.invalidateDrawCache();
        if (forward) {
            this.database.invalidate(this.currentNode, 16384);
        }
        if (!this.database.hasQuery()) {
            // With no query and no keys, a failed first read means there are no records. The list
            // is redrawn empty and the method returns -1.
            if (this.database.getKeys() == null && !this.database.readFirst(this.currentNode, this.forward, true, 16384L)) {
                ((FieldView)this.field).listeAffiche(1);
                return -1;
            }
        }
        int ratio;
        try {
            ratio = this.database.getPosition(this.currentNode, 1041);
        }
        catch (WDException ex) {
            // Only error 70019 under a query is recovered, by re-reading the first record and
            // retrying. Every other error is rethrown.
            if (!this.database.hasQuery() || ex.getCode() != 70019) {
                throw ex;
            }
            if (!this.database.readFirst(this.currentNode, this.forward, true, 16384L)) {
                ((FieldView)this.field).listeAffiche(1);
                return -1;
            }
            ratio = this.database.getPosition(this.currentNode, 1041);
        }
        int directedRatio = ratio;
        if (!this.forward) {
            directedRatio = 1000 - ratio;
        }
        if (directedRatio <= -1) {
            ((FieldView)this.field).listeAffiche(1);
            return -1;
        }
        int index = directedRatio * super.count / 1000;
        if (this.forward) {
            index = --index;
        }
        else {
            index = index + 1;
        }
        // The parameter is reused here to mean that the exact count below should run.
        forward = index < 1000;
        if (forward) {
            // count the records before the current one exactly
            final int currentMarker = this.currentMarker();
            this.database.move(this.currentNode, !this.forward, true, 1L, 0L);
            index = 0;
            while (!this.database.isOut()) {
                ++index;
                this.database.move(this.currentNode, !this.forward, true, 1L, 0L);
            }
            this.database.restorePosition(currentMarker, 0);
        }
        reposition: {
            // If the window starting at index would pass the last record, the method positions at
            // the end instead of at the index.
            if (this.field.getModelItemCount() + index > super.count) {
                final int lastIndex = super.count - 1;
                if (index >= 1000) {
                    final int currentMarker = this.currentMarker();
                    // Starts at count - 1 and subtracts one for each record after the current one.
                    // For example, count 5000 with 3 records after the current one gives 4996.
                    int countedIndex = lastIndex;
                    while (true) {
                        this.database.move(this.currentNode, this.forward, true, 1L, 0L);
                        if (this.database.isOut()) {
                            break;
                        }
                        --countedIndex;
                    }
                    this.database.restorePosition(currentMarker, 0);
                    index = countedIndex;
                }
                // When the whole list fits on screen, the window is simply reloaded from the first
                // record.
                if (super.count <= this.computeVisibleCount(true)) {
                    this.removeItems(this.field.getModelItemCount(), true);
                    this.database.readFirst(this.currentNode, this.forward, true, 16384L);
                    if (this.database.isOut()) {
                        this.resetScroll();
                        break reposition;
                    }
                    this.updateVisibleRange(true, true);
                    break reposition;
                }
                else {
                    this.isAtEnd();
                    // Otherwise the last record becomes the first visible element immediately.
                    this.setItemFlag(Math.max(0, super.count - 1), true);
                    ThreadThrottle.throttle(-1);
                }
            }
            else {
                if (forward) {
                    // Steps back to the start of the row, so index 7 with 3 per row moves back 1
                    // record.
                    final int columnInRow = index % this.field.getMaxItemCountPerRow();
                    if (columnInRow > 0) {
                        this.database.move(this.currentNode, !this.forward, true, (long)columnInRow, 0L);
                    }
                }
                this.removeItems(this.field.getModelItemCount(), true);
                this.updateVisibleRange(true, true);
                int offset = index;
                // The indexed platform takes an item index. Other platforms take a pixel offset
                // equal to the row number times the element height.
                if (DeviceUtils.getPlatform() != AppMode.INDEXED) {
                    offset = (int)Math.floor((double)index / this.field.getMaxItemCountPerRow()) * this.field.getElementHeight();
                }
                this.setItemFlag(offset, false);
            }
        }
        return index;
    }

    @Override
    public void swapItems(int n, final int n2) {
        if (!this.isBound()) {
            return;
        }
        final boolean selectionParProgrammation = this.field.isSelectionParProgrammation();
        this.field.setSelectionParProgrammation(true);
        try {
            if (n2 != n) {
                if (n != 0 && this.isAtEnd()) {
                    this.scrollingProgrammatically = true;
                    this.removeItems(this.field.getModelItemCount(), false);
                    this.database.readFirst(this.currentNode, !this.forward, true, 24576L);
                    this.updateVisibleRange(false, false);
                    this.scrollingProgrammatically = false;
                    return;
                }
                else if (n == 0) {
                    this.removeItems(this.field.getModelItemCount(), true);
                    this.database.readFirst(this.currentNode, this.forward, true, 24576L);
                    this.updateVisibleRange(true, true);
                }
                else if (n2 < n) {
                    n -= n2;
                    this.scrollBackward(n);
                }
                else if (n2 > n) {
                    n = n2 - n;
                    this.scrollForward(n);
                }
                this.scrollingProgrammatically = false;
            }
        }
        finally {
            this.field.setSelectionParProgrammation(selectionParProgrammation);
        }
    }

    /**
     * Inserts one item per record, each holding the cursor marker, and steps one record between
     * insertions. It stops when the field's row count passes the visible rows, the limit is
     * reached or the cursor runs out. Append adds at the end, otherwise items go at index n. When
     * sameDirection is false the read runs in the opposite direction and inserts at 0, so list
     * order is kept.
     */
    public void updateVisibleRange(final boolean append, final boolean sameDirection) {
        if (!this.isBound()) {
            return;
        }
        final WDContexte context = ContextHolder.getContexte();
        // Paired with context.h() in the finally block, so the bracket closes even on the early
        // return.
        context.b(1159, (BaseComponent)this.field);
        try {
            if (this.database.isOut()) {
                this.fillVisibleItems(append);
                return;
            }
            boolean forward = this.forward;
            if (!sameDirection) {
                forward = !forward;
            }
            int n = this.computeVisibleCount(this.isAtEnd());
            final int visibleRowCount = this.getVisibleRowCount();
            int limit = n;
            // At the end while scrolling programmatically, extraRows rows are held back. For
            // example, 30 visible items, 2 extra rows and 3 per row leave a limit of 24.
            if (this.scrollingProgrammatically && this.isAtEnd()) {
                limit = n - ItemContainer.extraRows * this.field.getMaxItemCountPerRow();
            }
            n = 0;
            while (this.field.getRowCount(1) <= visibleRowCount && n < limit) {
                if (n > 0) {
                    this.database.move(this.currentNode, forward, true, 1L, 0L);
                }
                if (this.database.isOut()) {
                    break;
                }
                final int marker = this.currentMarker();
                this.insertItem(sameDirection ? (append ? this.field.getModelItemCount() : n) : 0, marker);
                ++n;
            }
        }
        finally {
            context.h();
        }
    }

    @Override
    public int computeVisibleCount(final boolean reversed) {
        this.reversed = reversed;
        return super.computeVisibleCount(reversed);
    }

    @Override
    public void clear() {
        if (!this.isBound()) {
            return;
        }
        this.field.invalidateDrawCache();
        final boolean selectionParProgrammation = this.field.isSelectionParProgrammation();
        this.field.setSelectionParProgrammation(true);
        final int savedPosition = this.database.savePosition(this.emptyNode, 0);
        try {
            int modelItemCount = this.field.getModelItemCount();
            final int visibleCount = this.computeVisibleCount(this.isAtEnd());
            if (modelItemCount < visibleCount) {
                final int bindingIndex = this.toBindingIndex(this.field.getModelItemCount() - 1);
                if (bindingIndex >= 0) {
                    this.database.restorePosition(bindingIndex, 2);
                    this.database.move(this.currentNode, this.forward, true, 1L, 0L);
                }
                this.updateVisibleRange(true, true);
            }
            else {
                while (modelItemCount > visibleCount && this.field.getModelItemCount() > 1) {
                    this.removeItems(1, false);
                    modelItemCount = this.field.getModelItemCount();
                }
            }
        }
        finally {
            if (savedPosition > 0) {
                this.database.restorePosition(savedPosition, 0);
            }
            this.field.setSelectionParProgrammation(selectionParProgrammation);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public Object getItem(final int position) {
        if (super.count == 0 || !this.isBound()) {
            WDErreurManager.a(MessageFormatter.format(ScrollingListModel.errorMessages[2], new String[0]) + "\n" + MessageFormatter.format(ScrollingListModel.errorMessages[1], this.field.getName(), String.valueOf(position + 1)));
        }
        BindingItem result = null;
        if (position >= 0 && position < super.count) {
            final int firstVisibleIndex = this.getFirstVisibleIndex();
            if (position >= firstVisibleIndex && position < this.field.getModelItemCount() + firstVisibleIndex) {
                result = this.field.getItemAt(position - firstVisibleIndex);
            }
            else {
                this.database.readFirst(this.currentNode, this.forward, true, 16384L);
                if (position > 0) {
                    this.database.move(this.currentNode, this.forward, true, (long)position, 0L);
                }
                if (!this.database.isOut()) {
                    final BindingItem item = this.field.createBindingItem();
                    item.onIndexChanged(position, false);
                    ((IndexedItem)item).setIndex(this.currentMarker());
                    result = item;
                }
            }
        }
        if (result == null) {
            WDErreurManager.a(MessageFormatter.format(ScrollingListModel.errorMessages[3], String.valueOf(position + 1), this.field.getName()));
        }
        return result;
    }

    @Override
    public void setItemState(final int index, final boolean b, final boolean toTop) {
        final int itemCount = super.count;
        if (index >= 0 && index < itemCount) {
            final int firstVisibleIndex = this.getFirstVisibleIndex();
            if (!toTop || index != firstVisibleIndex) {
                if (toTop || index < firstVisibleIndex || index >= this.field.getModelItemCount() + firstVisibleIndex) {
                    this.setItemFlag(index, true);
                }
            }
        }
    }

    @Override
    public boolean accepts(final WDObjet value) {
        if (this.emptyNode == null || !this.isBound()) {
            return false;
        }
        final int savedPosition = this.database.savePosition(this.emptyNode, 0);
        this.database.seek(this.emptyNode, value, this.forward, true, 0L);
        this.database.refresh(this.currentNode);
        boolean b2 = false;
        if (this.database.isFound()) {
            if (this.currentNode != this.emptyNode) {
                b2 = true;
            }
            this.computeOffset(b2, true);
            this.database.restorePosition(savedPosition, 0);
            b2 = true;
        }
        return b2;
    }

    @Override
    public boolean appendObject(final WDObjet object, final boolean select) {
        final boolean appended = super.appendObject(object, select);
        if (appended) {
            this.applySearch("");
        }
        return appended;
    }

    @Override
    public void setItemFlag(final int firstVisibleElement, final boolean immediate) {
        if (immediate) {
            this.field.setFirstVisibleElement(firstVisibleElement);
            if (!ContextHolder.getContexte().a(1138, (BaseComponent)null)) {
                ThreadUtil.flushPending();
                this.field.notifyDataSetChanged();
            }
        }
        else {
            this.layoutPending = false;
            this.field.setFirstVisibleElement(firstVisibleElement);
            UiThread.getHandler().post(new RefreshRunnable(this));
        }
    }

    @Override
    public boolean hasSelection() {
        return this.layoutPending;
    }

    /**
     * XORs each character in place with a key character chosen by the index modulo 5, then passes
     * the array to StringDecoder.decode. The caller's array is overwritten.
     */
    public static String decodeString(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            final char c = array[i];
            char c2 = 'O';
            switch (i % 5) {
                case 0: {
                    c2 = '2';
                    break;
                }
                case 1: {
                    c2 = 'A';
                    break;
                }
                case 2: {
                    c2 = 'l';
                    break;
                }
                case 3: {
                    c2 = '7';
                    break;
                }
                case 4: {
                    c2 = 'O';
                    break;
                }
            }
            array[i] = (char)(c2 ^ c);
        }
        return StringDecoder.decode(array);
    }

    /**
     * A single-character string has its character XORed with 'O'. Any other length is returned as
     * plain characters.
     */
    public static char[] prepareChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 'O';
        }
        return charArray;
    }
}
