/*
 * Keeps a table's items, keyed by an accent- and case-free name, together with a RecordCursor of
 * loaded rows, and copies the row the file stands on into each item's value. load, next and both
 * seek methods move through the cursor's own first, last and next calls and then show the row
 * returned. goRow, readFirst, move, restore and delete set records.rowIndex directly and show
 * records.rows at that index. A null slot in records.rows ends the loaded rows: rowCount stops at
 * the first one, and delete closes the gap by shifting later rows and nulling the last slot. The
 * atEnd and matched flags are shared by every way of moving.
 */
package app.query.cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDHF;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A data file (or the result of a query): its items, the records loaded
 * from the database and the record the items currently show.
 */
public class DatabaseFile extends DataNode implements ExtendedProvider {

	/**
	 * Keys come from itemKey, so lookups ignore case and accents; LinkedHashMap keeps insertion
	 * order, which makes getDefaultColumn return the first item added.
	 */
	public LinkedHashMap<String, Column> columns = new LinkedHashMap<String, Column>();
	public SqlDialect dialect = null;
	public WDHF connection = null;
	public RecordCursor records = null;
	/**
	 * atEnd starts true, so a file with no rows loaded is not on a record and isOnRecord, found
	 * and move all report false.
	 */
	public boolean atEnd = true, matched = false, empty = false;
	public String label, title, enabled;

	public DatabaseFile(String name) {
		this.name = name;
	}

	/**
	 * NFD splits an accented letter into its base letter plus combining marks, \p{M} removes the
	 * marks, and the rest is lowercased: "Écrit" becomes "Ecrit" and then "ecrit".
	 */
	public static String itemKey(String name) {
		return Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	/**
	 * A negative position defaults to the number of items already held, and a negative index to
	 * that position: a third item added with both at -1 gets 2 and 2. A name whose key equals an
	 * existing one replaces that item in the map.
	 */
	public void addColumn(Column column) {
		column.table = this;
		if (column.position < 0) {
			column.position = columns.size();
		}
		if (column.index < 0) {
			column.index = column.position;
		}
		columns.put(itemKey(column.name), column);
	}

	public LinkedHashMap<String, Column> getColumns() {
		return columns;
	}

	public LinkedHashMap<String, Column> columns() {
		return columns;
	}

	public Column findColumn(String name) {
		return columns.get(itemKey(name));
	}

	public DataNode nodeNamed(String name) {
		return findColumn(name);
	}

	public Column getRubriqueSansCasseNiAccent(String name) {
		return findColumn(name);
	}

	public SqlDialect getDialect() {
		return dialect;
	}

	public WDHF getConnection() {
		return connection;
	}

	public String getSqlName(boolean quoted, Dialect dialect) {
		return describe(quoted, dialect);
	}

	public String toSql(boolean quoted, Dialect dialect) {
		return getSqlName(quoted, dialect);
	}

	public void setAtEnd(boolean atEnd) {
		this.atEnd = atEnd;
	}

	public boolean isOut() {
		return atEnd;
	}

	public void setMatched(boolean matched) {
		this.matched = matched;
	}

	public boolean isMatched() {
		return matched;
	}

	public boolean found() {
		return matched && !atEnd;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Takes the rows read by the storage; the items show the first one.
	 */
	public void load(RecordCursor loaded) {
		records = loaded;
		show(records.first(this));
	}

	/**
	 * A null row sets every item to WDObjet.NULL; otherwise each item reads row[column.position],
	 * so every position must lie inside the row.
	 */
	public void show(Object[] row) {
		for (Column column : columns.values()) {
			column.value = row == null ? WDObjet.NULL : toValue(row[column.position]);
		}
	}

	/**
	 * Float and Double become WDReel; any other Number becomes WDEntier8 through longValue, which
	 * drops a fraction (a BigDecimal 2.75 becomes 2); anything else becomes its toString text.
	 */
	public static WDObjet toValue(Object value) {
		if (value == null) {
			return WDObjet.NULL;
		}
		if (value instanceof WDObjet) {
			return (WDObjet) value;
		}
		if (value instanceof Float || value instanceof Double) {
			return new WDReel(((Number) value).doubleValue());
		}
		if (value instanceof Number) {
			return new WDEntier8(((Number) value).longValue());
		}
		return new WDChaineU(value.toString());
	}

	/**
	 * Shared by every DatabaseFile: each entry holds the file and the row index saved by acquire,
	 * and a released entry is set to null.
	 */
	public static final ArrayList<Object[]> positions = new ArrayList<Object[]>();

	/**
	 * Saves the position of the current record; restore(id) comes back to it and releases it.
	 */
	public int acquire(Column column, int mode) {
		// The returned id is the entry's index in positions; with no cursor the saved row is -1,
		// which restore later does not move to.
		positions.add(new Object[]{this, records == null ? -1 : records.rowIndex});
		return positions.size() - 1;
	}

	/**
	 * An id out of range or already released does nothing.
	 */
	public static void restore(int id) {
		if (id < 0 || id >= positions.size() || positions.get(id) == null) {
			return;
		}
		DatabaseFile file = (DatabaseFile) positions.get(id)[0];
		int row = (Integer) positions.get(id)[1];
		positions.set(id, null);
		// Only trailing released entries are removed, so the ids of entries still held keep their
		// index: with ids 0, 1 and 2 held, restore(1) leaves the size at 3, then restore(2)
		// removes both 2 and 1.
		while (!positions.isEmpty() && positions.get(positions.size() - 1) == null) {
			positions.remove(positions.size() - 1);
		}
		if (file.records != null && row >= 0 && row < file.records.rows.length && file.records.rows[row] != null) {
			file.records.rowIndex = row;
			file.atEnd = false;
			file.show((Object[]) file.records.rows[row]);
		}
	}

	/**
	 * Without a cursor this reports the end; otherwise the result is the atEnd value as it stands
	 * once the row given by records.next(this) is shown.
	 */
	public boolean next() {
		if (records == null) {
			atEnd = true;
			return false;
		}
		show(records.next(this));
		return !atEnd;
	}

	/**
	 * The column, exact and options are not used: this only shows the first or last row, and it
	 * returns true whenever a cursor exists.
	 */
	public boolean seek(Column column, boolean first, boolean exact, long options) {
		if (records == null) {
			atEnd = true;
			return false;
		}
		show(first ? records.first(this) : records.last(this));
		return true;
	}

	/**
	 * Starts on the first or last row and then walks forward with next() until atEnd, comparing
	 * the item's text: exact needs equal text, otherwise a case-insensitive prefix is enough ("am"
	 * matches "Amour"). It returns true even when no row matched; matched tells which.
	 */
	public boolean seek(Column column, WDObjet value, boolean first, boolean exact, long options) {
		if (!seek(column, first, exact, options)) {
			return false;
		}
		String wanted = value.getString();
		while (!atEnd) {
			String current = column.getString();
			if (exact ? current.equals(wanted) : current.toLowerCase().startsWith(wanted.toLowerCase())) {
				matched = true;
				return true;
			}
			next();
		}
		matched = false;
		return true;
	}

	public Column current = null;

	/**
	 * An index outside the rows or on a null slot leaves rowIndex unchanged but sets atEnd and
	 * clears matched.
	 */
	public boolean goRow(int row) {
		if (records == null || row < 0 || row >= records.rows.length || records.rows[row] == null) {
			atEnd = true;
			matched = false;
			return false;
		}
		records.rowIndex = row;
		atEnd = false;
		matched = true;
		show((Object[]) records.rows[row]);
		return true;
	}

	public int rowCount() {
		int n = 0;
		while (records != null && n < records.rows.length && records.rows[n] != null) {
			n++;
		}
		return n;
	}

	public boolean readFirst(Column column, boolean forward, boolean exact, long options) {
		// Backward reads go to the last counted row; with no rows this asks for row -1, which
		// goRow turns down.
		return goRow(forward ? 0 : rowCount() - 1);
	}

	/**
	 * steps is cast to int and subtracted when going backward: from row 3, two steps back asks
	 * goRow for row 1.
	 */
	public boolean move(Column column, boolean forward, boolean exact, long steps, long options) {
		if (records == null || atEnd) {
			atEnd = true;
			return false;
		}
		return goRow(records.rowIndex + (int) (forward ? steps : -steps));
	}

	/**
	 * Gives -1 when not on a record; restorePosition(-1) then fails in goRow.
	 */
	public int savePosition(Column column, int mode) {
		return isOnRecord() ? records.rowIndex : -1;
	}

	public boolean restorePosition(int position, int mode) {
		return goRow(position);
	}

	public boolean readRecord(int position, int mode) {
		return goRow(position);
	}

	public boolean isFound() {
		return found();
	}

	public boolean isOnRecord() {
		return records != null && !atEnd;
	}

	public boolean hasQuery() {
		return isRequete();
	}

	public Object[] getKeys() {
		return isOnRecord() ? records.currentRow : null;
	}

	/**
	 * Returns the position in thousandths of the counted rows: row 5 of 20 gives 5 * 1000 / 20 =
	 * 250, and the last row, 19, gives 950, never 1000.
	 */
	public int getPosition(Column column, int mode) {
		int n = rowCount();
		return isOnRecord() && n > 0 ? records.rowIndex * 1000 / n : -1;
	}

	public void invalidate(Column column, int options) {
		refresh(column);
	}

	/**
	 * Shows the current row again, so the items pick up any change made to that slot of
	 * records.rows.
	 */
	public void refresh(Column column) {
		if (isOnRecord()) {
			goRow(records.rowIndex);
		}
	}

	/**
	 * The file's own name matches without regard to case; any other name is looked up as an item.
	 */
	public DataNode findNode(String name) {
		return name != null && name.equalsIgnoreCase(this.name) ? this : nodeNamed(name);
	}

	public DatabaseFile getHandle() {
		return this;
	}

	public boolean isOpen() {
		return records != null || connection != null;
	}

	public boolean isRequete() {
		return false;
	}

	public long readCount(int mode, String filter, Object values, boolean fromStart) {
		return rowCount();
	}

	public Column getColumn() {
		return current;
	}

	public void setColumn(Column column) {
		current = column;
	}

	public Column getDefaultColumn() {
		return columns.isEmpty() ? null : columns.values().iterator().next();
	}

	/**
	 * Takes the current record out of the loaded rows.
	 */
	public boolean delete(long mode, long options) {
		// Rows after the current one move one slot left and the last slot is cleared; goRow then
		// shows the row now at that index. With rows a, b, c and b current, the rows become a, c,
		// null and c is shown; deleting the last row leaves a null slot there, so goRow sets
		// atEnd. Once on a record, the result is true whatever goRow returns.
		if (!isOnRecord()) {
			return false;
		}
		int row = records.rowIndex;
		System.arraycopy(records.rows, row + 1, records.rows, row, records.rows.length - row - 1);
		records.rows[records.rows.length - 1] = null;
		goRow(row);
		return true;
	}
}
