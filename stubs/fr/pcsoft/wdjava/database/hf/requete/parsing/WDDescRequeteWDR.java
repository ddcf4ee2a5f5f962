// Stands in for the framework class fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
// (description of a project query: its SQL text and its tree, from which the SQL run on the database is made).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.sql.builder.SqlRequest;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import sql.builder.SqlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR extends SqlRequest
{
	public abstract int getIdWDR();

	public abstract String getNomFichierWDR();

	public abstract String getNomLogique();

	public abstract String a();

	public abstract String a(int nIndice);

	public abstract String b(int nIndice);

	public abstract Requete initArbre();

	@Override
	public String getText()
	{
		return a();
	}

	/**
	 * SQL of the query's tree; parameter values go to args in the order of their "?".
	 * A condition on a parameter without value (absent or NULL) is left out.
	 */
	public String getCodeSQL(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
	{
		return initArbre().genererSQL(valeurs, args);
	}

	public static abstract class Element
	{
		public HashMap<EWDOptionRequete, String> options = new HashMap<EWDOptionRequete, String>();

		public String getAlias()
		{
			return null;
		}

		public String getOption(EWDOptionRequete eOption)
		{
			return options.get(eOption);
		}

		public boolean isNumerique()
		{
			return false;
		}

		public abstract String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException;

		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
		{
			// Elements without their own genererSQL throw here: Literal, Having, Limit, Insert,
			// Set, Update and Delete.
			throw new WDInvalidSQLException(getClass().getSimpleName());
		}
	}

	public static abstract class Clause extends Element
	{
		public ArrayList<Element> elements = new ArrayList<Element>();

		public void ajouterElement(Element element)
		{
			elements.add(element);
		}

		public int getNbElement()
		{
			return elements.size();
		}

		public Element getElementAt(int i)
		{
			return elements.get(i);
		}

		public String joindre(SqlBuilder builder, String strDebut) throws WDInvalidSQLException
		{
			StringBuilder sb = new StringBuilder(strDebut);
			for (int i = 0; i < elements.size(); i++)
			{
				sb.append(i > 0 ? ", " : "").append(elements.get(i).getCodeSQL(builder));
			}
			return sb.toString();
		}

		public String joindre(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < elements.size(); i++)
			{
				sb.append(i > 0 ? ", " : "").append(elements.get(i).genererSQL(valeurs, args));
			}
			return sb.toString();
		}
	}

	public static class Expression extends Clause
	{
		public int a;
		public String strOperateur;
		public String strExpression;

		public Expression(int nType, String strOperateur, String strExpression)
		{
			this.a = nType;
			this.strOperateur = strOperateur;
			this.strExpression = strExpression;
		}

		public String getExpression()
		{
			return strExpression;
		}

		public String getOperateurOuFonction()
		{
			return strOperateur;
		}

		public int getTypeOperateurOuFonction()
		{
			return a;
		}

		public boolean isFonctionChaine()
		{
			return false;
		}

		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildExpression(this);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
		{
			boolean bLogique = strOperateur.equalsIgnoreCase("AND") || strOperateur.equalsIgnoreCase("OR");
			ArrayList<String> parties = new ArrayList<String>();
			int nDebut = args.size();
			for (Element element : elements)
			{
				String code = element.genererSQL(valeurs, args);
				if (code != null)
				{
					parties.add(code);
				}
				else if (!bLogique)
				{
					parties.clear();
					break;
				}
			}
			// A missing part drops the whole call unless the operator is AND or OR; its "?" values
			// are removed from args too.
			if (parties.isEmpty())
			{
				args.subList(nDebut, args.size()).clear();
				return null;
			}
			// AND/OR, or two parts with a from 9 to 21, give (x op y); anything else gives op(x,
			// y).
			if (bLogique || (parties.size() == 2 && a >= 9 && a <= 21))
			{
				StringBuilder sb = new StringBuilder("(");
				for (int i = 0; i < parties.size(); i++)
				{
					sb.append(i > 0 ? " " + strOperateur + " " : "").append(parties.get(i));
				}
				return sb.append(")").toString();
			}
			StringBuilder sb = new StringBuilder(strOperateur).append("(");
			for (int i = 0; i < parties.size(); i++)
			{
				sb.append(i > 0 ? ", " : "").append(parties.get(i));
			}
			return sb.append(")").toString();
		}
	}

	public static class Rubrique extends Element
	{
		public String a;
		public String b;
		public String d;
		public String e;
		public int f = -1;

		public Column getRubriqueAnalyse()
		{
			DatabaseFile fichier = WDHF_Contexte.w().i(d);
			return fichier == null ? null : fichier.findColumn(b);
		}

		@Override
		public String getAlias()
		{
			return b;
		}

		@Override
		public String getCodeSQL(SqlBuilder builder)
		{
			return builder.buildColumn(this);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args)
		{
			// Keeps what follows the last dot, prefixed by e if set: "T.Nom" with e "C" gives
			// C.Nom.
			String strNom = a.indexOf('.') >= 0 ? a.substring(a.lastIndexOf('.') + 1) : a;
			return e == null || e.length() == 0 ? strNom : e + "." + strNom;
		}
	}

	public static class Parametre extends Element
	{
		public String a;

		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildParameter(this);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args)
		{
			WDObjet valeur = valeurs.get(a);
			if (valeur == null || valeur.isValeurNull())
			{
				return null;
			}
			args.add(valeur.getString());
			return "?";
		}
	}

	public static class Literal extends Element
	{
		public String a;
		public boolean bNumerique;

		@Override
		public boolean isNumerique()
		{
			return bNumerique;
		}

		@Override
		public String getCodeSQL(SqlBuilder builder)
		{
			return a;
		}
	}

	public static class Fichier extends Element
	{
		public String a;
		public String b;

		@Override
		public String getAlias()
		{
			return b;
		}

		@Override
		public String getCodeSQL(SqlBuilder builder)
		{
			return builder.buildTableName(this);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args)
		{
			return b == null || b.length() == 0 || b.equals(a) ? a : a + " AS " + b;
		}
	}

	public static class Select extends Clause
	{
		public int b = 1;

		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildSelect(this);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
		{
			StringBuilder sb = new StringBuilder(b == 0 ? "SELECT DISTINCT " : "SELECT ");
			for (int i = 0; i < elements.size(); i++)
			{
				Element element = elements.get(i);
				sb.append(i > 0 ? ", " : "").append(element.genererSQL(valeurs, args));
				String strAlias = element.getAlias();
				if (strAlias != null && strAlias.length() > 0)
				{
					sb.append(" AS ").append(strAlias);
				}
			}
			return sb.toString();
		}
	}

	public static abstract class ClauseListe extends Clause
	{
		public final String strMotCle;

		public ClauseListe(String strMotCle)
		{
			this.strMotCle = strMotCle;
		}

		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return joindre(builder, strMotCle);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
		{
			return strMotCle + joindre(valeurs, args);
		}
	}

	public static class From extends ClauseListe
	{
		public From()
		{
			super("FROM ");
		}
	}

	public static class Where extends Clause
	{
		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildWhere(this);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
		{
			String code = elements.isEmpty() ? null : elements.get(0).genererSQL(valeurs, args);
			return code == null ? null : "WHERE " + code;
		}
	}

	public static class GroupBy extends ClauseListe
	{
		public GroupBy()
		{
			super("GROUP BY ");
		}
	}

	public static class Having extends Clause
	{
		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildHaving(this);
		}
	}

	public static class OrderBy extends ClauseListe
	{
		public int b;
		public int c;

		public OrderBy()
		{
			super("ORDER BY ");
		}

		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildOrderBy(this);
		}
	}

	public static class Limit extends Clause
	{
		public int b;
		public long c;
		public Parametre d;
		public long e;
		public Parametre f;

		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildLimit(this);
		}
	}

	public static class Insert extends Clause
	{
		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildInsertClause(this);
		}
	}

	public static class Set extends Clause
	{
		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildSetClause(this);
		}
	}

	public static class Update extends Clause
	{
		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.buildUpdateClause(this);
		}
	}

	public static class Delete extends Clause
	{
		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return joindre(builder, "DELETE FROM ");
		}
	}

	public static class Requete extends Clause
	{
		public String b;
		public int d_4;
		public HashMap<Class<?>, Clause> e = new HashMap<Class<?>, Clause>();
		public ArrayList<Requete> f = new ArrayList<Requete>();
		public Element g;
		public boolean h;
		public boolean i;
		public boolean j;

		public Requete(int nType)
		{
			d_4 = nType;
		}

		public void ajouterClause(Clause clause)
		{
			// A second clause of the same class replaces the first.
			e.put(clause.getClass(), clause);
		}

		public int getNbRequetesUnionOuIntersect()
		{
			return f.size();
		}

		@Override
		public String getAlias()
		{
			return b;
		}

		@Override
		public String getCodeSQL(SqlBuilder builder) throws WDInvalidSQLException
		{
			return builder.generateSql(this, null);
		}

		@Override
		public String genererSQL(Map<String, WDObjet> valeurs, List<String> args) throws WDInvalidSQLException
		{
			if (d_4 != 1 && d_4 != 2)
			{
				throw new WDInvalidSQLException(String.valueOf(d_4));
			}
			StringBuilder sb = new StringBuilder();
			// Clauses go out in this fixed order; others, such as Having or Limit, are never
			// written, and null ones are skipped.
			Class<?>[] ordre = {Select.class, From.class, Where.class, GroupBy.class, OrderBy.class};
			for (Class<?> classe : ordre)
			{
				Clause clause = e.get(classe);
				String code = clause == null ? null : clause.genererSQL(valeurs, args);
				if (code != null)
				{
					sb.append(sb.length() > 0 ? " " : "").append(code);
				}
			}
			return sb.toString();
		}
	}
}
