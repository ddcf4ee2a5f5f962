/*
 * Generates SQL text from a DatabaseFile's column metadata: a table-definition statement with its
 * index clauses, and select statements with a row limit or an offset and span. The literal pieces
 * of statement text come from the fragments array, which is built at class load by passing each
 * string through toMaskedChars and then unmask. The other methods pick those pieces by position.
 * convertValue normalizes time, date and date-time values by column type code.
 */
package app.storage.sqlite;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.Dialect;
import app.query.cursor.SqlDialect;
import app.text.convert.ValueConverter;
import common.text.StringDecoder;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Builds table description and query statements.
 */
public class SchemaDescriber implements Dialect {

	/**
	 * Positions matter, because describeTable, buildSql and buildRangeSql read these entries by
	 * index, so reordering them changes the generated SQL.
	 */
	public static final String[] fragments = { unmask(toMaskedChars("")), unmask(toMaskedChars("")),
			unmask(toMaskedChars("")), unmask(toMaskedChars("")), unmask(toMaskedChars("")),
			unmask(toMaskedChars("")), unmask(toMaskedChars("")), unmask(toMaskedChars("")),
			unmask(toMaskedChars("")), unmask(toMaskedChars("")), unmask(toMaskedChars("")),
			unmask(toMaskedChars("")), unmask(toMaskedChars("")) };

	public static final String[] describeTable(DatabaseFile file) {
		// Index clauses collect here in column order. The table statement is inserted at position
		// 0 at the end, so it is the first element returned.
		final LinkedList extra = new LinkedList();
		final StringBuffer query = new StringBuffer(fragments[3]);
		query.append(file.describe(true, (SqlDialect) null));
		query.append("");
		final String fileName = "";
		for (final Iterator iterator = file.columns().values().iterator(); iterator.hasNext();) {
			final Column col = (Column) iterator.next();
			if (!col.isHidden()) {
				final StringBuffer def = new StringBuffer(fileName);
				def.append(col.describe(true, null));
				def.append(" ");
				// Each listed type code selects one of five type fragments. Codes not listed add
				// no type text after the column description.
				switch (col.type) {
				case 3:
				case 4:
				case 5:
				case 9:
				case 25:
				case 26:
				case 27:
				case 36:
				case 37:
					def.append(fragments[6]);
					break;
				case 24:
				case 38:
					def.append(fragments[8]);
					break;
				case 6:
				case 7:
				case 41:
					def.append(fragments[10]);
					break;
				case 28:
				case 30:
					def.append(fragments[11]);
					break;
				case 2:
				case 11:
				case 12:
				case 14:
				case 17:
				case 29:
				case 34:
				case 35:
				case 39:
				case 40:
					def.append(fragments[12]);
					break;
				default:
					break;
				}
				// A written default takes the place of the required fragment, so a required column
				// that has a default gets only the default clause. The value is formatted by the
				// file's dialect.
				if (col.defaultValue != null && !col.isExpression()) {
					def.append(fragments[9]);
					final String defaultValue = file.getDialect().formatValue(col, col.defaultValue, 0);
					def.append(defaultValue);
				} else if (col.required) {
					def.append(fragments[7]);
				}
				query.append(def.toString());
				query.append(fragments[4]);
			}
			// This check sits outside the hidden test, so a hidden column can still contribute an
			// index clause.
			if (col.hasIndexClause()) {
				final String indexClause = SqlDialect.buildClause(file, col);
				if (indexClause != null && !indexClause.equals(fileName)) {
					extra.add(indexClause);
				}
			}
		}
		String queryStr = query.toString().trim();
		// After trimming, a final comma is dropped so that the definition list does not end with a
		// separator.
		if (queryStr.lastIndexOf(',') == queryStr.length() - 1) {
			queryStr = queryStr.substring(0, queryStr.length() - 1);
		}
		queryStr = queryStr + "";
		extra.add(0, queryStr);
		return (String[]) extra.toArray(new String[extra.size()]);
	}

	public static final Object convertValue(Object source, int columnType) {
		Object result;
		switch (columnType) {
		case 11:
			result = ValueConverter.normalizeTime(source.toString());
			break;
		case 14:
			result = ValueConverter.normalizeDate(source.toString());
			break;
		case 34:
			result = ValueConverter.normalizeDateTime(source.toString());
			break;
		default:
			result = source;
			break;
		}
		return result;
	}

	public static final String buildSql(String table, String where, String order, String fileName, int maxrow) {
		final StringBuffer query = new StringBuffer("");
		query.append(fragments[2]);
		query.append(table);
		query.append(fragments[1]);
		query.append(where);
		query.append(order);
		query.append(fileName);
		// Any negative maxrow leaves out the limit. 0 still appends it, and 10 appends
		// fragments[0] followed by 10.
		if (maxrow > -1) {
			query.append(fragments[0]);
			query.append(maxrow);
		}
		return query.toString();
	}

	/**
	 * Unlike buildSql, this always appends fragments[0], then the offset, fragments[4] and the
	 * span.
	 */
	public static final String buildRangeSql(String table, String where, String order, String fileName, long offset, long span) {
		return new StringBuffer("").append(fragments[2]).append(table).append(fragments[1]).append(where).append(order)
				.append(fileName).append(fragments[0]).append(offset).append(fragments[4]).append(span).toString();
	}

	// démasquage par clé tournante sur cinq caractères
	public static String unmask(char[] chars) {
		// Works in place on the given array. toMaskedChars returns a fresh array from toCharArray,
		// so no two fragments share one.
		final int length = chars.length;
		for (int idx = 0; length > idx; idx++) {
			final int pos = idx % 5;
			chars[idx] = (char) (chars[idx] ^ (pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? 108 : 6 : 4 : 13 : 23));
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toMaskedChars(String value) {
		final char[] chars = value.toCharArray();
		// A one-character string gets an extra XOR here before unmask applies its rotating key.
		// Longer strings are returned unchanged.
		if (chars.length == 1) {
			chars[0] ^= 0x6c;
		}
		return chars;
	}

}
