package app.binding;

import app.query.cursor.Column;
import app.query.cursor.DataNode;
import app.query.cursor.DatabaseFile;
import app.query.cursor.ExtendedProvider;
import app.async.StringUtils;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Entrée de résultat liée à une colonne d'une jointure.
 */
public class JoinBinding extends ColumnBinding {

	public static final String separator2;

	static {
		final char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x61;
		}
		// démasquage par clé tournante sur cinq caractères
		for (int idx = 0; chars.length > idx; idx++) {
			final int pos = idx % 5;
			chars[idx] = (char) (chars[idx] ^ (pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? 97 : 76 : 79 : 33 : 100));
		}
		separator2 = StringDecoder.decode(chars);
	}

	public String joinTable = null;

	public String joinField = null;

	public String joinTarget = null;

	/**
	 * Instancie la liaison avec des critères de jointures.
	 * @param field identifiant de champ qualifié par la table source
	 * @param join critères de jointure : table, champ de critère et champ cible
	 */
	public JoinBinding(final String field, final String join) {
		super();
		if (null == field) {
			return;
		}

		final String[] parts = field.split(separator2);
		// Détermine si le champ est qualifié du nom de table
		if (parts.length > 1) {
			tableName = StringUtils.normalize(parts[0].toLowerCase());
			fieldName = StringUtils.normalize(parts[1].toLowerCase());
			if (null != join) {
				final String[] jparts = join.split(separator2);
				if (jparts.length > 2) {
					joinTable = StringUtils.normalize(jparts[0].toLowerCase());
					joinField = StringUtils.normalize(jparts[1].toLowerCase());
					joinTarget = StringUtils.normalize(jparts[2].toLowerCase());
				}
			}
		}

	}

	public JoinBinding() {
		super();
	}

	@Override
	public void clear() {
		super.clear();
		joinTable = null;
		joinField = null;
		joinTarget = null;
	}

	@Override
	public WDObjet getValue() {
		final DatabaseFile table = (DatabaseFile) findTable();
		if (null != table) {
			final Column src = (Column) table.nodeNamed(fieldName);
			if (null != src) {
				final DatabaseFile jtable = (DatabaseFile) findJoinTable();
				if (null != jtable) {
					final Column criterion = (Column) jtable.nodeNamed(joinField);
					if (null != criterion) {
						final Column target = (Column) jtable.nodeNamed(joinTarget);
						if (null != target) {
							WDObjet result = null;
							final int query = jtable.acquire(criterion, 0);
							final WDObjet critVal = src.getValeur();
							if (jtable.seek(criterion, critVal, true, true, 0L)
									&& jtable.found()) {
								result = target.getValeur();
								// on ignore le reste de la séquence
							} else if (isEmptyValue(critVal)) {
								result = new WDChaine();
							}
							// restitue le contexte acquis sur la table de jointure
							if (query >= 0) {
								WDHF_Manager.a(query, 0);
							}
							if (null != result) {
								return result;
							}

						}
					}
				}
			}
		}
		return EMPTY;
	}


	@Override
	public String buildKey() {
		return new StringBuffer(tableName).append("").append(fieldName)
				.append("\t")
				.append(joinTable).append("")
				.append(joinField).append("").append(joinTarget).toString();
	}

	@Override
	public DataNode getNode() {
		final DatabaseFile jt = (DatabaseFile) findJoinTable();
		if (jt != null) {
			return jt.nodeNamed(joinTarget);
		}
		return null;
	}


	public ExtendedProvider findJoinTable() {
		ExtendedProvider table = WDHF_Contexte.w().i(joinTable);
		if (table != null) {
			return table;
		}
		table = WDHF_Contexte.w().b(joinTable);
		if (table != null) {
			return table;
		}
		return null;
	}


}
