package app.binding;

import app.query.cursor.Column;
import app.query.cursor.DataNode;
import app.query.cursor.DatabaseFile;
import app.query.cursor.ExtendedProvider;
import app.query.cursor.request.FichierRequete;
import app.async.StringUtils;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Entrée de résultat liée à une colonne d'une jointure sur deux niveaux.
 */
public class ChainedJoinBinding extends JoinBinding {

	public static final String separator3;

	static {
		final char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x50;
		}
		// démasquage par clé tournante sur cinq caractères
		for (int idx = 0; chars.length > idx; idx++) {
			final int pos = idx % 5;
			chars[idx] = (char) (chars[idx] ^ (pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? 80 : 21 : 126 : 34 : 115));
		}
		separator3 = StringDecoder.decode(chars);
	}

	public String chainTable = null;

	public String chainField = null;

	public String chainTarget = null;

	/**
	 * Instancie la liaison avec des critères de jointures.
	 * @param field identifiant de champ qualifié par la table source
	 * @param join1 critères de la première jointure : table, champ de critère et champ cible
	 * @param join2 critères de la seconde jointure : table, champ de critère et champ cible
	 */
	public ChainedJoinBinding(final String field, final String join1, final String join2) {
		super();
		if (null == field) {
			return;
		}

		final String[] parts = field.split(separator3);
		// Détermine si le champ est qualifié du nom de table
		if (parts.length > 1) {
			tableName = StringUtils.normalize(parts[0].toLowerCase());
			fieldName = StringUtils.normalize(parts[1].toLowerCase());
			if (null != join1) {
				final String[] jparts = join1.split(separator3);
				if (jparts.length > 2) {
					joinTable = StringUtils.normalize(jparts[0].toLowerCase());
					joinField = StringUtils.normalize(jparts[1].toLowerCase());
					joinTarget = StringUtils.normalize(jparts[2].toLowerCase());
					if (null != join2) {
						final String[] j2parts = join2.split(separator3);
						if (j2parts.length > 2) {
							chainTable = StringUtils.normalize(j2parts[0].toLowerCase());
							chainField = StringUtils.normalize(j2parts[1].toLowerCase());
							chainTarget = StringUtils.normalize(j2parts[2].toLowerCase());
						}
					}
				}
			}
		}

	}

	@Override
	public void clear() {
		super.clear();
		chainTable = null;
		chainField = null;
		chainTarget = null;
	}


	@Override
	public String buildKey() {
		return new StringBuffer(tableName).append("").append(fieldName)
						.append("\t")
						.append(joinTable).append("")
						.append(joinField).append("").append(joinTarget)
						.append("\t")
						.append(chainTable).append("")
						.append(chainField).append("").append(chainTarget).toString();
	}

	@Override
	public DataNode getNode() {
		final DatabaseFile jt = (DatabaseFile) findJoinTable();
		if (jt != null) {
			return jt.nodeNamed(chainTarget);
		}
		return null;
	}


	@Override
	public ExtendedProvider findJoinTable() {
		final DatabaseFile ct = WDHF_Contexte.w().i(chainTable);
		if (ct != null) {
			return ct;
		}
		final FichierRequete rct = WDHF_Contexte.w().b(chainTable);
		if (rct != null) {
			return rct;
		}
		return null;
	}


	@Override
	public WDObjet getValue() {
		final DatabaseFile table = (DatabaseFile) findTable();
		if (null != table) {
			final Column src = (Column) table.nodeNamed(fieldName);
			if (null != src) {
				final DatabaseFile jtable = WDHF_Contexte.w().i(joinTable);
				DatabaseFile jt2table = null;
				if (jtable == null) {
					jt2table = WDHF_Contexte.w().b(joinTable);
				}
				if (null == jt2table) {
					jt2table = jtable;
				}
				if (null != jt2table) {
					final Column criterion = (Column) jt2table.nodeNamed(joinField);
					if (null != criterion) {
						final Column target = (Column) jt2table.nodeNamed(joinTarget);
						if (null != target) {
							final DatabaseFile jtable_2 = (DatabaseFile) findJoinTable();
							if (null != jtable_2) {
								final Column criterion2 = (Column) jtable_2.nodeNamed(chainField);
								if (null != criterion2) {
									final Column target2 = (Column) jtable_2.nodeNamed(chainTarget);
									if (null != target2) {
										WDObjet result = null;
										final int quRequest = jt2table.acquire(criterion, 0);
										final WDObjet critVal = src.getValeur();
										if (jt2table.seek(criterion, critVal, true, true, 0L)
														&& jt2table.found()) {
											final int chainRequest = jtable_2.acquire(criterion2, 0);
											if (jtable_2.seek(criterion2, target.getValeur(), true, true, 0L)
															&& jtable_2.found()) {
												result = target2.getValeur();
												// on ignore le reste de la séquence
											}
											// restitue le contexte acquis sur la seconde table de jointure
											if (chainRequest >= 0) {
												WDHF_Manager.a(chainRequest, 0);
											}
										} else if (isEmptyValue(critVal)) {
											result = new WDChaine();
										}
										// restitue le contexte acquis sur la première table de jointure
										if (quRequest >= 0) {
											WDHF_Manager.a(quRequest, 0);
										}
										if (null != result) {
											return result;
										}
									}
								}
							}
						}

					}
				}
			}
		}
		return EMPTY;
	}

}
