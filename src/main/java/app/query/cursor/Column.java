/*
 * Describes an item by numeric type codes and flags, and carries the current record's value as a
 * WDObjet. isNumeric, isTextual and needsConversion classify the item by dataType. convertValue
 * turns text into a Double, Boolean, Long or String by the same code, and getMaxValue and
 * getMinValue give the matching Java range. setValeur stores a clone, and the scalar getters and
 * toString read through to that value. SQL names can be qualified by the owning table.
 */
package app.query.cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * An item of a data file or of a query: its description (type, index,
 * position in a row) and the value it holds for the current record.
 */
public class Column extends DataNode {

	public DatabaseFile table;
	public String fileRef;
	public String description;
	/**
	 * Both codes start at 16; the three-argument constructor sets both to the same given code.
	 */
	public int type = 16;
	public int dataType = 16;
	/**
	 * index and position stay -1 unless the three-argument constructor sets both from the row
	 * position. extractKey reads row[index], so index must be set first.
	 */
	public int index = -1;
	public int position = -1;
	public int size = 0;
	public int level = 0;
	public int sortMode = 0;
	public boolean unique = false, hidden = false, excluded = false, computed = false, virtual = false, expression = false, autoIncrement = false, hyperFile = false;
	public boolean flagged = false, grouped = false, readOnly = false, repeated = false, required = false, nullable = true, isArray = false;
	public Object defaultValue = null;
	public HashMap columnMap = new HashMap();
	public LinkedHashMap<String, Column> indexColumns = null;
	public HashMap<String, Boolean> options = new HashMap<String, Boolean>();
	public WDObjet value = WDObjet.NULL;

	public Column(String name) {
		this.name = name;
	}

	public Column(String name, int type, int position) {
		this.name = name;
		this.type = type;
		this.dataType = type;
		this.position = position;
		this.index = position;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOption(String option, boolean on) {
		options.put(option, on);
	}

	public boolean isNumeric() {
		switch (dataType) {
		case 3: case 4: case 5: case 6: case 7: case 9: case 17: case 24: case 25: case 26: case 27: case 36: case 38: case 41:
			return true;
		default:
			return false;
		}
	}

	public boolean isTextual() {
		// Textual means neither numeric nor one of the six listed codes, so an unlisted code
		// counts as text.
		return !isNumeric() && dataType != 11 && dataType != 14 && dataType != 34 && dataType != 28 && dataType != 30 && dataType != 37;
	}

	public boolean needsConversion() {
		return isNumeric() || dataType == 37;
	}

	/**
	 * The text is trimmed first. Codes 6, 7, 17 and 41 give a Double. Code 37 gives true for any
	 * nonzero number. Other numeric codes truncate toward zero, so 12.7 becomes the Long 12. Any
	 * non-numeric code returns the trimmed text.
	 */
	public Object convertValue(WDChaine text) {
		String s = text.getString().trim();
		switch (dataType) {
		case 6: case 7: case 17: case 41:
			return Double.valueOf(WDObjet.parseDouble(s));
		case 37:
			return Boolean.valueOf(WDObjet.parseDouble(s) != 0);
		default:
			return isNumeric() ? (Object) Long.valueOf((long) WDObjet.parseDouble(s)) : s;
		}
	}

	public Object getMaxValue() {
		switch (dataType) {
		// Each listed code maps to a Java primitive range; any unlisted code, textual ones
		// included, gets the double range.
		case 3: return Byte.MAX_VALUE;
		case 4: case 9: return Short.MAX_VALUE;
		case 5: case 26: case 38: return Integer.MAX_VALUE;
		case 24: case 25: case 27: return Long.MAX_VALUE;
		default: return Double.MAX_VALUE;
		}
	}

	public Object getMinValue() {
		switch (dataType) {
		case 3: return Byte.MIN_VALUE;
		case 4: case 9: return Short.MIN_VALUE;
		case 5: case 26: case 38: return Integer.MIN_VALUE;
		case 24: case 25: case 27: return Long.MIN_VALUE;
		// Uses -Double.MAX_VALUE because Double.MIN_VALUE is the smallest positive double, not the
		// most negative.
		default: return -Double.MAX_VALUE;
		}
	}

	/**
	 * A null or non-Number cell gives 0. An index of -1 or past the row's end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public long extractKey(Object[] row) {
		Object key = row[index];
		return key instanceof Number ? ((Number) key).longValue() : 0L;
	}

	/**
	 * Iterates the keys of columnMap, not of indexColumns.
	 */
	public Iterator getIndexNames() {
		return columnMap.keySet().iterator();
	}

	public boolean hasIndexColumns() {
		return indexColumns != null && !indexColumns.isEmpty();
	}

	public boolean hasIndexClause() {
		// A clause is needed when there are index columns, when the item is unique, or for any
		// nonzero sort mode.
		return hasIndexColumns() || isUnique() || sortMode != 0;
	}

	public boolean isUnique() {
		return unique;
	}

	public boolean isSorted() {
		return sortMode != 0;
	}

	public boolean isHyperFile() {
		return hyperFile;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isExcluded() {
		return excluded;
	}

	public boolean isComputed() {
		return computed;
	}

	public boolean isVirtual() {
		return virtual;
	}

	public boolean isExpression() {
		return expression;
	}

	public boolean isAutoIncrement() {
		return autoIncrement;
	}

	public String getSqlName(boolean qualified, Dialect dialect) {
		// Only the table part goes through the dialect; the column name is appended as stored.
		// Unqualified, or with no table, the result is the bare name.
		return qualified && table != null ? table.getSqlName(false, dialect) + "." + name : name;
	}

	public String toSql(boolean qualified, Dialect dialect) {
		return getSqlName(qualified, dialect);
	}

	@Override
	public WDObjet getValeur() {
		return value;
	}

	@Override
	public void setValeur(WDObjet o) {
		// Stores getClone() of the argument's getValeur(), not the argument itself; null becomes
		// WDObjet.NULL.
		value = o == null ? WDObjet.NULL : o.getValeur().getClone();
	}

	public String getKey() {
		return name;
	}

	@Override
	public String getString() {
		return value.getString();
	}

	@Override
	public int getInt() {
		return value.getInt();
	}

	@Override
	public long getLong() {
		return value.getLong();
	}

	@Override
	public double getDouble() {
		return value.getDouble();
	}

	@Override
	public boolean isNumerique() {
		return value.isNumerique();
	}

	@Override
	public boolean isValeurNull() {
		return value.isValeurNull();
	}

	@Override
	public String toString() {
		// Gives the value's text, not the item's name.
		return value.getString();
	}
}
