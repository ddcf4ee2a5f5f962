/*
 * Maps a result entry onto one column of a HyperFile file or query and reads that column's current
 * value. The one-argument constructor splits the identifier on separator, or, when it is
 * unqualified, resolves the owning table through WDIndirection. findTable then locates the table
 * in the HyperFile context, findNode asks it for the field node, and getValue reads that node.
 * JoinBinding builds on this class and reuses findTable, isEmptyValue and the name fields.
 */
package app.binding;

import app.query.cursor.Column;
import app.query.cursor.DataNode;
import app.query.cursor.DatabaseFile;
import app.query.cursor.ExtendedProvider;
import app.text.convert.ValueConverter;
import app.async.StringUtils;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

/**
 * Entrée de résultat liée à une colonne d'un fichier HyperFile.
 */
public class ColumnBinding implements ValueNodeSource {

	public static final String separator;

	static {
		final char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x39;
		}
		// démasquage par clé tournante sur cinq caractères
		for (int idx = 0; chars.length > idx; idx++) {
			final int pos = idx % 5;
			chars[idx] = (char) (chars[idx] ^ (pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? 57 : 18 : 101 : 82 : 90));
		}
		separator = StringDecoder.decode(chars);
	}

	public String tableName = null;

	public String fieldName = null;

	/**
	 * Element to read from a repeated column. 0 means no index was given, and parseFieldSpec sets
	 * it from a bracket suffix.
	 */
	public int recordIndex = 0;

	public String alias;

	/** Indique si l'entrée de résultat est activée. */
	public boolean enabled = true;

	/**
	 * Instancie la liaison depuis l'identifiant de colonne, qualifié ou non du nom de table.
	 */
	public ColumnBinding(final String field) {
		super();
		if (null == field) {
			return;
		}

		final String[] parts = field.split(separator);
		// Détermine si le champ est qualifié du nom de table
		if (parts.length > 1) {
			tableName = StringUtils.normalize(parts[0].toLowerCase());
			parseFieldSpec(StringUtils.normalize(parts[1].toLowerCase()));
		} else {
			// on tente de résoudre le nom de table depuis l'identifiant de colonne
			parseFieldSpec(field);
			// The unqualified name is used as parseFieldSpec left it, not lower-cased. When it
			// resolves to a Column, both names are rebuilt from that column; otherwise fieldName
			// is cleared and tableName stays null.
			final Column col = (Column) WDIndirection.get2(fieldName, 6);
			if (col != null) {
				tableName = StringUtils.normalize(col.table.getName().toLowerCase());
				fieldName = StringUtils.normalize(col.name.toLowerCase());
			} else {
				fieldName = null;
			}
		}

	}

	public ColumnBinding() {
		super();
	}

	/**
	 * Stores the table name as given, without the lower-casing and normalization that the
	 * one-argument constructor applies.
	 */
	public ColumnBinding(final String table, final String field) {
		super();
		tableName = table;
		parseFieldSpec(field);
	}

	public final void parseFieldSpec(final String fieldSpec) {
		String field = fieldSpec;
		// A bracket counts only after the first character. For "amount[3]" the bracket is at 6,
		// the text from 7 up to the last character gives recordIndex 3, and fieldName becomes
		// "amount".
		final int siArray = field.indexOf('[');
		if (siArray > 0 && field.endsWith("")) {
			final String arIndex = field.substring(siArray + 1, field.length() - 1);
			recordIndex = ValueConverter.parseInt(arIndex);
			field = field.substring(0, siArray);
		}
		fieldName = field;

	}

	@Override
	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public WDObjet getValue() {
		final DataNode col = findNode();
		if (col == null) {
			return EMPTY;
		}
		// An index was given or the column is repeated, so the read is indexed. recordIndex 3
		// reads element 3, and a repeated column with recordIndex 0 reads element 1.
		if (recordIndex > 0 || ((Column) col).repeated) {
			return ((WDObjet) col).get(recordIndex > 0 ? recordIndex : 1);
		}
		return ((WDObjet) col).getValeur();
	}

	/**
	 * Evaluate if the value is considered as an empty one
	 */
	public final boolean isEmptyValue(final WDObjet value) {
		// Checks run in order: missing or null value, a numeric value whose getInt is 0, then an
		// empty string form. Join bindings use this to return an empty string when the criterion
		// is empty.
		if (value == null || value.isValeurNull()) {
			return true;
		} else if (value.isNumerique() && value.getInt() == 0) {
			return true;
		} else if (value.getString().equals("")) {
			return true;
		}
		return false;
	}

	@Override
	public void clear() {
		// recordIndex and enabled are not reset.
		tableName = null;
		fieldName = null;
		alias = null;
	}

	@Override
	public String getName() {
		if (alias != null) {
			return alias;
		}
		return buildKey();
	}

	public DataNode findNode() {
		final DatabaseFile table = (DatabaseFile) findTable();
		if (table != null) {
			return table.nodeNamed(fieldName);
		}
		return null;
	}

	public final ExtendedProvider findTable() {
		// Tries the context's i lookup first and falls back to b, returning null when neither
		// knows the name.
		ExtendedProvider table = WDHF_Contexte.w().i(tableName);
		if (table != null) {
			return table;
		}
		table = WDHF_Contexte.w().b(tableName);
		if (table != null) {
			return table;
		}
		return null;
	}


	public String buildKey() {
		return tableName + "" + fieldName;
	}

	@Override
	public DataNode getNode() {
		return findNode();
	}
}
