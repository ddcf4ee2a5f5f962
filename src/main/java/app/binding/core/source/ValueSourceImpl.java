/*
 * Base for the source behind a list field bound to a data file. loadQuery opens the file by name
 * through WDHF_Manager and binds a column, reloadQuery rebinds another column of the same file,
 * and the display and stored-value setters look up further columns. refresh caches the record
 * count in count. Scrolling, selection and deletion are left to subclasses through the abstract
 * methods; most other hooks are empty or forward to another method.
 */
package app.binding.core.source;

import app.binding.BindingMode;
import app.binding.core.ValueSource;
import app.data.FieldContract;
import app.query.cursor.Column;
import app.query.cursor.DataNode;
import app.query.cursor.DatabaseFile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * The source of a list field bound to a data file: the file browsed, the item it is browsed on, the
 * items shown and stored, and the number of records.
 */
public abstract class ValueSourceImpl implements ValueSource {

	public WDObjet value;

	public FieldContract field;
	public FieldContract control;

	/**
	 * file, database and cursor are assigned together; only file is read by this class.
	 */
	public DatabaseFile file;
	public DatabaseFile database;
	public DatabaseFile cursor;

	/**
	 * column and its three aliases are set together through bindColumn; only column is read by
	 * this class.
	 */
	public Column column;
	public Column currentNode;
	public Column dataFile;
	public Column emptyNode;

	/**
	 * Column of the stored value, found by setStoredValueName; it is null when no file is open or
	 * the name is not found.
	 */
	public Column valueProvider;

	/** Names of the source file, the browsed item, the displayed item and the stored item. */
	public String[] keyArgs = new String[]{"", "", "", ""};

	/**
	 * Record count cached by refresh and cleared to 0 by reset; isItemValid treats 0 to count-1 as
	 * valid.
	 */
	public int count = 0;
	public boolean forward = true;

	public final void bindColumn(Column key) {
		column = currentNode = dataFile = emptyNode = key;
	}

	public boolean isBound() {
		return file != null && column != null;
	}

	public boolean setSourceName(String name) {
		return loadQuery(name);
	}

	/**
	 * The item name in keyArgs[1] is kept across calls, so an item set before the file opens is
	 * applied here, and an empty one falls back to the file's default column. A null or empty
	 * name, or one WDHF_Manager.b does not resolve, leaves the source unbound and returns false.
	 */
	public boolean loadQuery(String name) {
		keyArgs[0] = name;
		resetScroll();
		file = database = cursor = name == null || name.isEmpty() ? null : WDHF_Manager.b(name);
		if (file == null) {
			bindColumn(null);
			return false;
		}
		bindColumn(keyArgs[1].isEmpty() ? file.getDefaultColumn() : file.findColumn(keyArgs[1]));
		return true;
	}

	public boolean setBindingName(String name) {
		return reloadQuery(name);
	}

	/**
	 * The name is stored before the file check, so a later loadQuery still uses it; if the name is
	 * not found, the previous column stays bound and false is returned.
	 */
	public boolean reloadQuery(String name) {
		keyArgs[1] = name;
		if (file == null) {
			return false;
		}
		Column key = name.isEmpty() ? file.getDefaultColumn() : file.findColumn(name);
		if (key == null) {
			return false;
		}
		bindColumn(key);
		return true;
	}

	/**
	 * Only checks that the column exists; nothing is bound, and the name is just kept in
	 * keyArgs[2].
	 */
	public boolean setDisplayName(String name) {
		keyArgs[2] = name;
		return file != null && file.findColumn(name) != null;
	}

	public boolean setStoredValueName(String name) {
		keyArgs[3] = name;
		valueProvider = file == null ? null : file.findColumn(name);
		return valueProvider != null;
	}

	public void prepareRequest() {
	}

	public long countRecords() {
		return file == null ? 0L : file.readCount(0, "", null, true);
	}

	public void init() {
		refresh();
	}

	public void refresh() {
		count = (int) countRecords();
	}

	public void refresh(boolean dependent) {
		refresh();
	}

	/**
	 * Forgets the file and every bound column, but keyArgs and count are left as they are.
	 */
	public void release() {
		file = database = cursor = null;
		bindColumn(null);
		valueProvider = null;
	}

	public abstract void executeAction(String action);

	public void handleCommand(String command) {
		executeAction(command);
	}

	public BindingMode getViewType() {
		return BindingMode.NONE;
	}

	public BindingMode getKind() {
		return BindingMode.NONE;
	}

	/**
	 * displayFrom, selectIndex and selectItem form one chain that ends in the empty selectItem, so
	 * overriding selectItem changes all three.
	 */
	public void displayFrom(int index) {
		selectIndex(index);
	}

	public void selectIndex(int index) {
		selectItem(index);
	}

	public void selectItem(int index) {
	}

	public void resetState() {
		resetBuffer();
	}

	public void resetBuffer() {
	}

	/**
	 * Called by loadQuery before opening a file, so count stays 0 until refresh or init counts
	 * again.
	 */
	public void resetScroll() {
		reset();
	}

	public void reset() {
		count = 0;
	}

	public void reloadFromStart() {
		startLoading();
	}

	public void startLoading() {
	}

	public void waitUntilIdle() {
	}

	/**
	 * Forwards to onCustomEvent, whose default returns -1.
	 */
	public int addItem(DataNode node, String text, int mode, int occurrence) {
		return onCustomEvent(node, text, mode, occurrence);
	}

	public int onCustomEvent(DataNode node, String text, int mode, int occurrence) {
		return -1;
	}

	public boolean appendObject(WDObjet object, boolean select) {
		return false;
	}

	/**
	 * An empty text sets the filter to null; the text itself must not be null, since isEmpty is
	 * called on it.
	 */
	public void applySearch(String text) {
		if (file != null && file.records != null) {
			file.records.filterText = text.isEmpty() ? null : text;
		}
	}

	public DatabaseFile recordSource() {
		return file;
	}

	/**
	 * currentRecord and savePosition both return this marker, which is -1 when no file is open.
	 */
	public int currentMarker() {
		return file == null ? -1 : file.savePosition(column, 0);
	}

	public int currentRecord() {
		return currentMarker();
	}

	public int savePosition() {
		return currentMarker();
	}

	/**
	 * keep is not used by this base version.
	 */
	public boolean goToPosition(int position, boolean keep) {
		return file != null && file.restorePosition(position, 0);
	}

	public void releasePosition(int position) {
	}

	public void onItemRemoved(Integer index) {
		releasePosition(index);
	}

	/**
	 * The abstract methods below are where subclasses supply the visual side: first visible index,
	 * visible count, the mapping from position to record, scrolling, selection and deletion. The
	 * concrete methods next to them only forward to them.
	 */
	public abstract int getFirstVisibleIndex();

	public int currentIndex() {
		return getFirstVisibleIndex();
	}

	public abstract int computeVisibleCount(boolean atEnd);

	public int pageSize() {
		return computeVisibleCount(false);
	}

	public abstract int toBindingIndex(int visualPos);

	public int recordAt(int visualPos) {
		return toBindingIndex(visualPos);
	}

	public abstract void setItemValue(int visualPos, int index);

	public void insertItem(int visualPos, int marker) {
		setItemValue(visualPos, marker);
	}

	public abstract void scrollTo(int position, boolean force);

	public abstract void onItemSelected(int visualPos, int value, boolean isWriteOp);

	public abstract void onScrollChanged(boolean isVertical);

	public abstract boolean deleteRecord(int visualPos, int offset);

	public abstract boolean deleteItem(int index);

	public abstract boolean isDisplayed(int index);

	public boolean isItemVisible(int index) {
		return isDisplayed(index);
	}

	/**
	 * Checks the index against the count from the last refresh: with count 5, indices 0 to 4 are
	 * valid.
	 */
	public boolean isItemValid(int index) {
		return index >= 0 && index < count;
	}

	public void setItemFlag(int index, boolean value) {
	}

	public void updateRange(int from, int to, boolean dependent) {
	}

	public boolean matches(int index, int dependent) {
		return false;
	}
}
