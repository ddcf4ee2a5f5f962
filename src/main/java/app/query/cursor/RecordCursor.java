/*
 * Holds the rows loaded for one query column in a growable array and moves over them with first,
 * last and next. Each of these skips the sorted indexes in matchIndexes, takes the row's key value
 * and passes it to matches. The result is stored in the DatabaseFile's matched flag, and the row
 * is returned. When checkFilter is set, a row that fails the filter ends navigation. rowIndex and
 * currentRow are the position shared by the three methods. setRow fills the array from slot 0
 * upward, and reset or release empty it.
 */
package app.query.cursor;

import app.async.DeviceUtils;
import app.bridge.AppMode;
import app.debug.DebugAssert;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Cursor over the rows loaded for a query. Rows are kept in an array that
 * grows as rows are added; first/last/next positioning skips the listed
 * row indexes and checks the key value of each row against an optional
 * search text.
 */
public class RecordCursor implements Dialect, Cloneable {
	/**
	 * Decoded once when the class loads. Entries 1 and 2 are the two texts shown for a flag value,
	 * entry 0 is the assertion message, and entry 3 is logged when cloning fails.
	 */
	public static final String[] labels = {
		unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))};

	/**
	 * A null value matches only when no filter text is set. Other values are turned into text,
	 * adjusted for the column type, and then compared with filterText.
	 */
	public boolean matches(Object value) {
		String text;
		if (value == null) {
			return filterText == null;
		}
		text = value.toString();
		final int type = query.type;
		if (type == 11) {
			// time column: compare only the time part
			if (value instanceof Timestamp) {
				text = new Time(((Timestamp) value).getTime()).toString();
			}
		} else if (type == 14) {
			// date column: compare only the date part
			if (value instanceof Timestamp) {
				text = new Date(((Timestamp) value).getTime()).toString();
			}
		} else if (type == 37) {
			// numeric flag shown as one of two labels
			if (value instanceof Number) {
				// intValue truncates, so 0.7 gives 0 and labels[1], while any other integer,
				// negative ones included, gives labels[2].
				text = ((Number) value).intValue() == 0 ? labels[1] : labels[2];
			}
		}
		
		// For HyperFile queries the outcome comes from the index columns. The loop stops at the
		// first column that is neither textual nor numeric. With no index columns, the query's own
		// kind is kept.
		boolean sortable = query.isTextual() || query.isNumeric();
		if (query.isHyperFile()) {
			Iterator columns = query.getIndexNames();
			while (columns.hasNext()) {
				final String columnName = columns.next().toString();
				Column column = (Column) query.columnMap.get(columnName);
				DebugAssert.assertNull(column, labels[0]);
				sortable = column.isTextual() || column.isNumeric();
				if (!sortable) {
					break;
				}
			}
		}
		if (sortable) {
			if (filterText != null) {
				// Case-sensitive compares the whole text, while case-insensitive compares only a
				// prefix. With filter "ab" and text "ABC", the insensitive test is true and the
				// sensitive one is false.
				if ((caseSensitive && text.compareTo(filterText) == 0)
					|| (!caseSensitive && text.toLowerCase().startsWith(filterText.toLowerCase())))
				{
					return true;
				} else {
					return false;
				}
			}
		} else if (filterText != null) {
			// Columns that are not sortable need an exact, case-sensitive match, whatever
			// caseSensitive says.
			if (text.equals(filterText)) {
				return true;
			} else {
				return false;
			}
		}

		// Reached only when filterText is null.
		return true;
	}

	/**
	 * Scans forward from slot 0 past listed indexes. Unfilled slots beyond the stored rows are
	 * null and give the end state.
	 */
	public Object[] first(DatabaseFile file) {
		int target = 0;
		while (isMatchIndex(target)) {
			target++;
		}
		if (target >= 0 && target < rows.length && rows[target] != null) {
			file.setAtEnd(false);
			rowIndex = target;

			Object match = null;
			if (query.isHyperFile()) {
				// For HyperFile queries, the value compared is the one WDHF_Manager.a returns for
				// the row's extracted key. Otherwise it is the cell at query.index.
				match = WDHF_Manager.a(query.columnMap, query, query.extractKey((Object[]) rows[target]));
			} else {
				match = ((Object[]) rows[target])[query.index];
			}
			file.setMatched(matches(match));
			// rowIndex has already moved to target here, so a filtered-out row still changes the
			// position.
			if (checkFilter && !file.isMatched()) {
				file.setAtEnd(true);
				return null;
			}
			currentRow = (Object[]) rows[target];
			return currentRow;
		} else {
			file.setAtEnd(true);
			file.setMatched(false);
			return null;
		}
	}

	public Object[] last(DatabaseFile file) {
		// Starts from the last slot of the array rather than the last stored row. With an empty
		// array, target is -1 and the bounds check reports the end.
		int target = rows.length - 1;
		while (isMatchIndex(target)) {
			target--;
		}
		if (target >= 0 && target < rows.length && rows[target] != null) {
			file.setAtEnd(false);
			rowIndex = target;

			Object match = null;
			if (query.isHyperFile()) {
				match = WDHF_Manager.a(query.columnMap, query, query.extractKey((Object[]) rows[target]));
			} else {
				match = ((Object[]) rows[target])[query.index];
			}
			file.setMatched(matches(match));
			if (checkFilter && !file.isMatched()) {
				file.setAtEnd(true);
				return null;
			}
			currentRow = (Object[]) rows[target];
			return currentRow;
		} else {
			file.setAtEnd(true);
			file.setMatched(false);
			return null;
		}
	}

	public Object[] next(DatabaseFile file) {
		// rowIndex is increased for every skipped index and once more on success, so it ends equal
		// to target. Example: with rowIndex 3 and matchIndexes {4,5}, target becomes 6 and
		// rowIndex becomes 6.
		int target = rowIndex + 1;
		while (isMatchIndex(target)) {
			target++;
			rowIndex++;
		}
		if (target >= 0 && target < rows.length && rows[target] != null) {
			file.setAtEnd(false);
			rowIndex++;

			Object match = null;
			if (query.isHyperFile()) {
				match = WDHF_Manager.a(query.columnMap, query, query.extractKey((Object[]) rows[target]));
			} else {
				match = ((Object[]) rows[target])[query.index];
			}
			file.setMatched(matches(match));
			if (checkFilter && !file.isMatched()) {
				file.setAtEnd(true);
				return null;
			}
			currentRow = (Object[]) rows[target];
			return (Object[]) rows[target];
		} else {
			file.setAtEnd(true);
			file.setMatched(false);
			return null;
		}
	}
	
	// ## Instance Fields ##
	public Object[] rows = new Object[0];
	/**
	 * Index of the current row in rows, written by first, last and next.
	 */
	public int rowIndex = 0;
	public boolean atEnd = false, ready = true, loaded = false, checkFilter = false;
	/**
	 * 0.9 on mobile platforms, 3 elsewhere.
	 */
	public static final float memoryFactor = DeviceUtils.getPlatform() == AppMode.MOBILE ? 0.9f : 3f;
	public HashMap bookmarks = null;
	public Column query = null;
	public Object[] currentRow = null;
	/**
	 * Starting size of rows: 50 on mobile, 100 elsewhere. It is doubled by setRow and kept across
	 * reset.
	 */
	public int pageNumber = 0, firstRow = -1, capacity = DeviceUtils.getPlatform() == AppMode.MOBILE ? 50 : 100;
	public int lastRow = -1;
	/**
	 * Must be sorted ascending, because isMatchIndex uses a binary search.
	 */
	public int[] matchIndexes = null;
	public boolean finished = false, caseSensitive = false;
	public String filterText = null;
	
	
	public RecordCursor(Column column, int currentPage) {
		query = column;
		pageNumber = currentPage;
	}
	
	/**
	 * Besides the column and page, stores the filter text and case rule that matches uses, and
	 * whether a failed match stops navigation.
	 */
	public RecordCursor(Column column, int currentPage, String filterText, boolean caseSensitive, boolean checkFilter) {
		query = column;
		pageNumber = currentPage;
		
		this.filterText = filterText;
		this.caseSensitive = caseSensitive;
		this.checkFilter = checkFilter;
	}
	
	/**
	 * Only single-character strings are changed, by XOR with 0x33. Longer ones are returned
	 * unchanged as a char array.
	 */
	public static char[] toScrambledChars(String text) {
		char[] data = text.toCharArray();
		if (data.length == 1)
			data[0] ^= 0x33;
		return data;
	}
	
	/**
	 * XORs each char in place with a five-char mask that repeats, then hands the array to
	 * StringDecoder.decode.
	 */
	public static String unscramble(char[] data) {
		final char[] mask = { 24, 71, 78, 30, 51 };

		for (int i = 0, len = data.length; len > i; i++) {
			data[i] = (char) (data[i] ^ mask[i % mask.length]);
		}

		return StringDecoder.decode(data);
	}

	/**
	 * Tworzy kopie obiektu dla wybranego obiektu Column
	 */
	public RecordCursor copyFor(Column query) {
		// clone copies fields shallowly. The arrays and the map are then cloned so the copy can be
		// repositioned or reset on its own. The row arrays inside rows stay shared, because array
		// clone is shallow.
		try {
			RecordCursor copy = (RecordCursor) this.clone();
			copy.query = query;
			if (rows != null) {
				copy.rows = rows.clone();
			}
			if (bookmarks != null) {
				copy.bookmarks = (HashMap) bookmarks.clone();
			}
			if (currentRow != null) {
				copy.currentRow = currentRow.clone();
			}
			if (matchIndexes != null) {
				copy.matchIndexes = matchIndexes.clone();
			}
			return copy;
		} catch (CloneNotSupportedException exception) {
			DebugAssert.logError(labels[3], exception);
			// On failure the caller gets this same cursor back, not a copy.
			return this;
		}
	}

	// ## Setters ##
	// stores a row, doubling the array when it is full
	public void setRow(Object[] row, int number) {
		// Slot 0 starts a new array and drops earlier rows, so rows must be added in order from 0.
		if (number == 0) {
			rows = new Object[capacity];
		}
		// Grows by a single doubling, so number may be at most one past the end. For example, with
		// capacity 100, row 100 makes capacity 200 and copies the 100 existing slots.
		if (number >= capacity) {
			capacity = capacity * 2;
			Object[] newRows = new Object[capacity];
			System.arraycopy(rows, 0, newRows, 0, rows.length);
			rows = newRows;
		}
		rows[number] = row;
	}

	/**
	 * Empties the rows and the position for a new page. capacity, filterText, bookmarks,
	 * currentRow and firstRow are kept.
	 */
	public void reset(int currentPage) {
		if (rows != null) {
			final int count = rows.length;
			for (int i = 0; i < count; i++) {
				rows[i] = null;
			}
			rows = new Object[0];
		}
		matchIndexes = null;
		lastRow = -1;
		rowIndex = 0;
		pageNumber = currentPage;
		loaded = atEnd = finished = false;
		ready = true;
	}

	/**
	 * Whether the index is listed in matchIndexes; such rows are skipped when positioning.
	 */
	public boolean isMatchIndex(int index) {
		if (matchIndexes == null) {
			return false;
		}
		// A negative result means the index is absent.
		return Arrays.binarySearch(matchIndexes, index) >= 0;
	}
	
	/**
	 * Frees all resources held by this object.
	 */
	public void release() {
		// After release, rows and query are null, so the cursor must not be positioned or reset
		// again.
		if (rows != null) {
			final int count = rows.length;
			for (int i = 0; i < count; i++) {
				rows[i] = null;
			}
			rows = null;
		}
		
		query = null;
		filterText = null;

		if (bookmarks != null) {
			bookmarks.clear();
			bookmarks = null;
		}
		currentRow = null;
		matchIndexes = null;
	}
}
