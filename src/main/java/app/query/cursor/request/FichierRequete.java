/*
 * Runs a query and loads its rows into the file's columns. Given SQL text, each {Name#N}
 * placeholder becomes a '?' bound to the text of the Nth value, or the literal NULL. Without text,
 * the values are cloned into parameters by name, and the description generates the SQL. run then
 * queries the SQLite storage held as the dialect. It rebuilds one column per result column, typed
 * from the first row, then counts the records and loads them.
 */
package app.query.cursor.request;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.ParameterParser;
import app.query.cursor.RecordCursor;
import app.storage.sqlite.SqliteStorage;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

/**
 * A query seen as a data file: running it reads its records from the
 * database into the file, whose items then show the first record.
 */
public class FichierRequete extends DatabaseFile {

	public final WDDescRequeteWDR description;
	public final HashMap<String, WDObjet> parameters = new HashMap<String, WDObjet>();
	public boolean executed = false, modified = false;
	public String sql = null;

	public FichierRequete(WDDescRequeteWDR description) {
		super(description.getNomFichierWDR());
		this.description = description;
	}

	@Override
	public boolean isRequete() {
		return true;
	}

	public boolean isExecuted() {
		return executed;
	}

	public boolean isModified() {
		return modified;
	}

	/**
	 * Runs the query: the given SQL text when there is one, else the query's own tree.
	 * Parameter values are passed in call order; without values the last ones are kept.
	 */
	public boolean execute(String text, int mode, WDObjet[] values, boolean fromStart) {
		ArrayList<String> args = new ArrayList<String>();
		if (text != null && text.length() > 0) {
			StringBuffer bound = new StringBuffer();
			Matcher matcher = ParameterParser.PARAMETER.matcher(text);
			while (matcher.find()) {
				int position = Integer.parseInt(matcher.group(2));
				// A position past the array, a null value or a NULL-valued one is inlined as NULL,
				// so args holds only real values, in text order. For example, 'a={A#0} and
				// b={B#1}' with values [5, null] gives 'a=? and b=NULL' and args ['5'].
				WDObjet value = values != null && position < values.length ? values[position] : null;
				if (value == null || value.isValeurNull()) {
					matcher.appendReplacement(bound, "NULL");
				} else {
					args.add(value.getString());
					matcher.appendReplacement(bound, "?");
				}
			}
			matcher.appendTail(bound);
			sql = bound.toString();
		} else {
			// Without values, the previous parameters are left in place, so a re-run reuses them.
			if (values != null) {
				parameters.clear();
				// names comes from parsing description.a(), and names[i] pairs with values[i].
				// Gaps and null values are skipped.
				String[] names = ParameterParser.parse(description.a());
				for (int i = 0; i < names.length && i < values.length; i++) {
					if (names[i] != null && values[i] != null) {
						parameters.put(names[i], values[i].getValeur().getClone());
					}
				}
			}
			try {
				sql = description.getCodeSQL(parameters, args);
			} catch (WDInvalidSQLException e) {
				// A generation failure returns false before executed is set, and stores the
				// message in dialect.schema when a dialect exists.
				if (dialect != null) {
					dialect.schema = e.getMessage();
				}
				return false;
			}
		}
		// Set before run, so the query counts as executed even when run then fails.
		executed = true;
		modified = false;
		return run(sql, args.toArray(new String[args.size()]));
	}

	public boolean run(String statement, String[] args) {
		SqliteStorage storage = (SqliteStorage) dialect;
		// The columns are cleared and show(null) is called before the storage check, so a failed
		// run leaves no columns.
		columns.clear();
		show(null);
		if (storage == null || !storage.isDatabaseOpen()) {
			return false;
		}
		try {
			storage.cursor = storage.database.rawQuery(statement, args);
		} catch (SQLiteException se) {
			// The SQLite error's code and message go to the storage's mode and schema fields.
			storage.mode = storage.errorCodeOf(se);
			storage.schema = se.getLocalizedMessage();
			return false;
		}
		String[] names = storage.cursor.getColumnNames();
		for (int i = 0; i < names.length; i++) {
			// Each column's type comes from the first row's value in that column, and an empty
			// result gives 16 for all. moveToFirst is repeated per column but keeps the cursor on
			// that row.
			addColumn(new Column(names[i], storage.cursor.getCount() > 0 && storage.cursor.moveToFirst() ? typeOf(storage.cursor.getType(i)) : 16, i));
		}
		// Rewinds to before the first row, where the next moveToNext reaches row 0.
		storage.cursor.moveToPosition(-1);
		RecordCursor loaded = new RecordCursor(columns.isEmpty() ? null : columns.values().iterator().next(), 0);
		// A negative count is treated as failure and skips load.
		if (storage.countRecords(this, loaded) < 0) {
			return false;
		}
		load(loaded);
		return true;
	}

	/**
	 * Unlisted storage classes, NULL and string among them, fall to 16.
	 */
	public static int typeOf(int sqliteType) {
		switch (sqliteType) {
		case android.database.Cursor.FIELD_TYPE_INTEGER:
			return 24;
		case android.database.Cursor.FIELD_TYPE_FLOAT:
			return 7;
		case android.database.Cursor.FIELD_TYPE_BLOB:
			return 28;
		default:
			return 16;
		}
	}
}
