/*
 * Turns a parsed query tree from WDDescRequeteWDR into SQL text for the dialect given to the
 * constructor. generateSql picks an INSERT, UPDATE, SELECT or DELETE builder from the query type,
 * and those builders fetch their clauses from requete.e keyed by clause class. The clause builders
 * set currentClause and then render their elements by calling getCodeSQL with this builder, so
 * elements call back into buildExpression, buildColumn, buildParameter or buildSelectStatement
 * recursively. The four public instance fields hold state shared across that recursion:
 * currentClause steers how columns and table names are written, currentRequete supplies the Limit
 * clause, and parameters feeds buildParameter. Keywords come from the dialect's keywordFor, while
 * fixed fragments and error messages come from STRINGS, filled once when the class loads. A null
 * result means a part had nothing to render, and callers such as buildSelectStatement then leave
 * that part out.
 */
package sql.builder;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.NullSqlDialect;
import app.query.cursor.SqlDialect;
import app.text.convert.ValueConverter;
import app.debug.DebugAssert;
import app.messages.MessageCatalog;
import app.async.StringUtils;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.util.LinkedList;
import java.util.Map;

/**
 * State lives in public fields rather than in method parameters, so a second call on the same
 * instance while one is running shares and overwrites currentClause and parameters; reset clears
 * all of it.
 */
public class SqlBuilder
  implements SqlGenerator
{

  /**
   * Renders one expression node by branching on getTypeOperateurOuFonction. The if chain handles
   * operators and special forms, and the switch handles functions, the branching forms and the
   * generic infix join. Operands are rendered through getCodeSQL(this), and literal or parameter
   * values go through formatOperand, usually against the neighbouring operand so that a column's
   * type can drive formatting. An operand that renders null usually makes the whole expression
   * null, while a wrong element count throws WDInvalidSQLException.
   */
  public final String buildExpression(WDDescRequeteWDR.Expression expr)
    throws WDInvalidSQLException
  {
    StringBuilder sql = new StringBuilder("");
    int nbElements = expr.getNbElement();
    int typeOp = expr.getTypeOperateurOuFonction();

    // Types 1 and 3 wrap a single operand. For type 3 a numeric element comes back as its raw
    // code. Otherwise formatOperand runs with no partner, so a non-numeric literal or a parameter
    // (outside the PREFIX_MARKER case) is quoted by quoteAndEscape, and other elements pass
    // through.
    if (typeOp == 1 || typeOp == 3) {
      if (nbElements != 1)
        throw new WDInvalidSQLException(STRINGS[41]);
      WDDescRequeteWDR.Element elt = expr.getElementAt(0);
      String code = elt.getCodeSQL(this);
      if (code == null)
        return null;
      if (typeOp == 3 && elt.isNumerique())
        return "" + code;
      return formatOperand(elt, code, null);
    }
    // One element falls back to joinElements, giving the keyword and a one-item list. Two elements
    // give keywordFor(type), '(', first, STRINGS[3], second, ')', with the second formatted
    // against the first, so a literal beside a column follows the column's format.
    if (typeOp == 7 || typeOp == 8) {
      if (nbElements < 1 || nbElements > 2)
        throw new WDInvalidSQLException(STRINGS[41]);
      if (nbElements == 1)
        return joinElements(expr, 1);
      expr.getExpression();
      WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
      String code1 = elt1.getCodeSQL(this);
      WDDescRequeteWDR.Element elt2 = expr.getElementAt(1);
      String code2 = elt2.getCodeSQL(this);
      if (code1 == null || code2 == null)
        return null;
      code2 = formatOperand(elt2, code2, elt1);
      return sql.append(this.context.keywordFor(expr.getTypeOperateurOuFonction())).append('(').append(code1).append(STRINGS[3]).append(code2).append(')').toString();
    }
    // Membership test: the first element is the tested value, the NOT_IN option puts
    // keywordFor(26) before keywordFor(22), and the later elements supply the list. A missing
    // first element is an error rather than a null result.
    if (typeOp == 22) {
      WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
      if (elt1 == null)
        throw new WDInvalidSQLException(STRINGS[36]);
      sql.append(elt1.getCodeSQL(this));
      sql.append(' ');
      String notIn = expr.getOption(EWDOptionRequete.NOT_IN);
      boolean isNot = false;
      if (notIn != null)
        isNot = ValueConverter.toBoolean(notIn);
      if (isNot)
        sql.append(this.context.keywordFor(26)).append(' ');
      sql.append(this.context.keywordFor(22)).append(STRINGS[28]);
      int nbElements2 = expr.getNbElement();
      int nbCode = 0;
      // With exactly two elements, the second element's code is one text that holds the whole
      // list, and the result is built from its pieces rather than from further elements.
      if (nbElements2 == 2) {
        String code2 = expr.getElementAt(1).getCodeSQL(this);
        if (code2 == null)
          return null;
        // Split the value list on separators, dropping quotes
        LinkedList<String> elements = new LinkedList<String>();
        int len = code2.length();
        StringBuilder curElement = new StringBuilder();
        // Separators are tab, newline, ';', the NUL character and a CR LF pair. A lone CR is kept
        // as text and single quotes are removed. For example "'a';b\r\nc" yields a, b and c, while
        // "a;;b" yields a, an empty item and b, because every separator closes the current item.
        for (int i = 0; i < len; i++) {
          char c = code2.charAt(i);
          if (c == '\r') {
            // CR followed by LF: the LF is skipped and control falls through to close the item, so
            // the pair counts as one separator.
            if (i < len - 1 && code2.charAt(i + 1) == '\n') {
              i++;
            } else {
              curElement.append(c);
              continue;
            }
          } else if (c != '\000') {
            if (c == '\'') {
              continue;
            }
            if (c != '\t' && c != '\n' && c != ';') {
              curElement.append(c);
              continue;
            }
          }
          elements.add(curElement.toString());
          curElement.setLength(0);
        }
        // A trailing non-empty item is kept, and an empty input still produces one empty item. A
        // separator at the very end adds nothing, so "a;" gives just a.
        if (curElement.length() > 0 || elements.isEmpty())
          elements.add(curElement.toString());
        nbElements2 = elements.size();
        for (String s : elements) {
          if (nbCode > 0)
            sql.append(STRINGS[3]);
          // Each piece is formatted as if it were element 1, against the tested value, so a column
          // on the left decides how every list item is written.
          s = formatOperand(expr.getElementAt(1), s, elt1);
          sql.append(s);
          nbCode++;
        }
        return sql.append("").toString();
      }
      // With more than two elements, each element after the first is formatted against the tested
      // value and null ones are skipped. If none rendered, the whole test is null. Fewer than two
      // elements also end up here and return null.
      for (int i = 1; i < nbElements2; i++) {
        WDDescRequeteWDR.Element elt3 = expr.getElementAt(i);
        String code3 = elt3.getCodeSQL(this);
        if (code3 != null) {
          if (nbCode > 0)
            sql.append(STRINGS[3]);
          code3 = formatOperand(elt3, code3, elt1);
          sql.append(code3);
          nbCode++;
        }
      }
      if (nbCode > 0) {
        return sql.append("").toString();
      }
      return null;
    }
    // Range test on elements 0 to 2, each of which must exist. Both bounds give value,
    // keywordFor(23), low, keywordFor(24), high. A single bound gives the value followed by
    // STRINGS[26] and the low bound, or by STRINGS[21] and the high bound. No bound at all makes
    // the test null.
    if (typeOp == 23) {
      String code3, code2;
      WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
      if (elt1 == null) {
        throw new WDInvalidSQLException(STRINGS[25]);
      }
      sql.append(elt1.getCodeSQL(this));
      WDDescRequeteWDR.Element elt2 = expr.getElementAt(1);
      if (elt2 == null) {
        throw new WDInvalidSQLException(STRINGS[40]);
      }
      code2 = elt2.getCodeSQL(this);
      // Bounds are formatted against the tested value, so a column on the left converts and
      // formats them.
      if (code2 != null)
        code2 = formatOperand(elt2, code2, elt1);
      WDDescRequeteWDR.Element elt3 = expr.getElementAt(2);
      if (elt3 == null)
        throw new WDInvalidSQLException(STRINGS[40]);
      code3 = elt3.getCodeSQL(this);
      if (code3 != null)
        code3 = formatOperand(elt3, code3, elt1);
      if (code2 != null && code3 != null) {
        sql.append(' ').append(this.context.keywordFor(typeOp)).append(' ').append(code2).append(' ').append(this.context.keywordFor(24)).append(' ').append(code3);
      } else if (code2 != null) {
        sql.append(STRINGS[26]).append(code2);
      } else if (code3 != null) {
        sql.append(STRINGS[21]).append(code3);
      } else {
        return null;
      }
      String notBetween = expr.getOption(EWDOptionRequete.NOT_BETWEEN);
      // NOT_BETWEEN puts keywordFor(26) and STRINGS[28] at the very front of the built text, and
      // this covers the single-bound forms as well.
      if (notBetween != null && ValueConverter.toBoolean(notBetween))
        sql.insert(0, this.context.keywordFor(26) + STRINGS[28]).append("");
      return sql.toString();
    }
    // These branches are plain calls built by joinElements. The number passed is the minimum
    // element count: fewer elements make joinElements throw, and fewer rendered operands make it
    // return null.
    if (typeOp == 131 || typeOp == 132) {
      return joinElements(expr, 1);
    }
    if (typeOp == 84 || typeOp == 94) {
      return joinElements(expr, 3);
    }
    if (typeOp == 88) {
      return joinElements(expr, 2);
    }
    // Type 97 takes no operands and is only its dialect keyword.
    if (typeOp == 97) {
      return this.context.keywordFor(typeOp);
    }
    if (typeOp == 103) {
      return joinElements(expr, 1);
    }
    // Types 114, 111 and 112 each take exactly one operand and wrap it with keywordFor(67) or
    // keywordFor(68) plus fixed fragments. The operand is not passed through formatOperand.
    if (typeOp == 114) {
      if (nbElements != 1)
        throw new WDInvalidSQLException(STRINGS[41]);
      String code = expr.getElementAt(0).getCodeSQL(this);
      if (code == null)
        return null;
      return "" + code + "" + this.context.keywordFor(67) + STRINGS[45];
    }
    // Type 135 places the operand as the first argument of the STRINGS[31] template through
    // MessageCatalog.MessageFormatter.
    if (typeOp == 135) {
      if (nbElements != 1)
        throw new WDInvalidSQLException(STRINGS[41]);
      String code = expr.getElementAt(0).getCodeSQL(this);
      if (code == null)
        return null;
      return MessageCatalog.MessageFormatter.format(STRINGS[31], new String[] {code});
    }

    switch (typeOp) {

      // Pattern match on exactly two elements. Only a parameter or literal pattern gets a pattern
      // mode, and any other right-hand side is formatted normally with mode 1.
      case 32: {
        if (nbElements != 2)
          throw new WDInvalidSQLException(STRINGS[20]);
        WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
        String code1 = elt1.getCodeSQL(this);
        WDDescRequeteWDR.Element elt2 = expr.getElementAt(1);
        String code2 = elt2.getCodeSQL(this);
        if (code1 == null || code2 == null)
          return null;
        String value;
        int likeMode;
        if (elt2 instanceof WDDescRequeteWDR.Parametre || elt2 instanceof WDDescRequeteWDR.Literal) {
          // Mode selection: LIKE_CONTIENT, or the starts-with and ends-with flags together, gives
          // 64. Starts-with alone gives 2, ends-with alone gives 128, and otherwise the mode is 1.
          // Each flag comes from its option or from the shape of the pattern text.
          String commencePar = expr.getOption(EWDOptionRequete.LIKE_COMMENCE_PAR);
          boolean padRight = (commencePar != null && ValueConverter.toBoolean(commencePar)) || code2.endsWith("");
          String finiPar = expr.getOption(EWDOptionRequete.LIKE_FINI_PAR);
          boolean padLeft = (finiPar != null && ValueConverter.toBoolean(finiPar)) || code2.startsWith("");
          String contientPar = expr.getOption(EWDOptionRequete.LIKE_CONTIENT);
          boolean contains = (contientPar != null && ValueConverter.toBoolean(contientPar)) || (padLeft && padRight);
          if (contains) {
            likeMode = 64;
          } else if (padRight) {
            likeMode = 2;
          } else if (padLeft) {
            likeMode = 128;
          } else {
            likeMode = 1;
          }
          // Modes other than 1 trim the pattern ends and leave quoting to quoteAndEscape, which
          // receives the mode. Mode 1 uses formatOperand against the left operand instead.
          if (likeMode != 1) {
            if (code2.startsWith(""))
              code2 = code2.substring(1);
            String trimmed = code2.endsWith("") ? code2.substring(0, code2.length() - 1) : code2;
            value = this.context.quoteAndEscape(trimmed, likeMode);
          } else {
            value = formatOperand(elt2, code2, elt1);
          }
        } else {
          value = formatOperand(elt2, code2, elt1);
          likeMode = 1;
        }
        boolean isNot = false;
        String hasNot = expr.getOption(EWDOptionRequete.NOT_LIKE);
        if (hasNot != null)
          isNot = ValueConverter.toBoolean(hasNot);
        boolean caseSensitive = false;
        String cs = expr.getOption(EWDOptionRequete.LIKE_CASE_SENSITIVE);
        if (cs != null)
          caseSensitive = ValueConverter.toBoolean(cs);
        // Mode 1 without LIKE_CASE_SENSITIVE writes the STRINGS[34] form, or STRINGS[32] when
        // NOT_LIKE is set; STRINGS[34] is the same fragment that buildSetClause puts between
        // column and value. Every other case writes keywordFor(32), preceded by keywordFor(26)
        // when negated.
        if (likeMode == 1 && !caseSensitive) {
          sql.append(code1);
          if (isNot) {
            sql.append(STRINGS[32]);
          } else {
            sql.append(STRINGS[34]);
          }
          sql.append(value);
        } else {
          sql.append(code1);
          sql.append(' ');
          if (isNot)
            sql.append(this.context.keywordFor(26)).append(' ');
          sql.append(this.context.keywordFor(32));
          sql.append(' ');
          sql.append(value);
        }
        return sql.toString();
      }

      // Null test on one operand: the code, STRINGS[23], keywordFor(26) when NOT_NULL is set, then
      // keywordFor(33).
      case 33: {
        if (nbElements != 1)
          throw new WDInvalidSQLException(STRINGS[41]);
        String code = expr.getElementAt(0).getCodeSQL(this);
        if (code == null)
          return null;
        sql.append(code);
        sql.append(STRINGS[23]);
        boolean isNot = false;
        String notNull = expr.getOption(EWDOptionRequete.NOT_NULL);
        if (notNull != null)
          isNot = ValueConverter.toBoolean(notNull);
        if (isNot)
          sql.append(this.context.keywordFor(26)).append(' ');
        return sql.append(this.context.keywordFor(33)).toString();
      }

      // Type 58 is never rendered and always raises an error.
      case 58:
        throw new WDInvalidSQLException(STRINGS[29]);

      case 67: {
        String keyword = this.context.keywordFor(typeOp);
        return !keyword.endsWith("") ? StringDecoder.newBuilder(keyword).append(STRINGS[33]).toString() : keyword;
      }

      // Type 73 also always fails, with a message built from the STRINGS[49] template and the
      // exception's second argument set to true.
      case 73: {
        String message = MessageCatalog.MessageFormatter.format(STRINGS[49], new String[0]);
        throw new WDInvalidSQLException(message, true);
      }

      // Type 74 returns the expression's own text unchanged and renders no element.
      case 74:
        return expr.getExpression();

      // Every element except the last is a searched column, listed after STRINGS[48]. The last
      // element is the searched value, formatted against the expression itself, and
      // MATCH_AGAINST_ALL adds STRINGS[30]. If no column rendered or the value is null, the result
      // is null.
      case 105: {
        if (nbElements < 2)
          throw new WDInvalidSQLException(STRINGS[41]);
        StringBuilder sb = new StringBuilder(STRINGS[48]);
        int nbCode = 0;
        for (int i = 0; i < nbElements - 1; i++) {
          if (nbCode > 0)
            sb.append(STRINGS[3]);
          String code = expr.getElementAt(i).getCodeSQL(this);
          if (code != null) {
            sb.append(code);
            nbCode++;
          }
        }
        if (nbCode > 0) {
          sb.append(STRINGS[43]);
          String matchAll = expr.getOption(EWDOptionRequete.MATCH_AGAINST_ALL);
          if (matchAll != null &&
            ValueConverter.toBoolean(matchAll)) {
            sb.append(STRINGS[30]);
          }
          WDDescRequeteWDR.Element valueElt = expr.getElementAt(nbElements - 1);
          String code = valueElt.getCodeSQL(this);
          if (code != null) {
            return sb.append("").append(formatOperand(valueElt, code, expr)).append("").toString();
          }
        }
        return null;
      }

      // Branching form with a subject: element 0 is the subject, pairs follow with STRINGS[47] and
      // STRINGS[50] in front of their halves, and a lone element left at the end goes after
      // STRINGS[44]. With 4 elements there is the subject, the pair (1,2), and then index 3 equals
      // nbElements - 1, so element 3 is the default. With 5 elements the pairs are (1,2) and
      // (3,4), the loop stops at 5, and there is no default.
      case 106: {
        if (nbElements < 3)
          throw new WDInvalidSQLException(STRINGS[41]);
        StringBuilder sb = new StringBuilder(STRINGS[51]);
        WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
        String code = elt1.getCodeSQL(this);
        if (code == null)
          return null;
        sb.append(' ');
        sb.append(code);
        int elementIdx = 1;
        // Each pass takes one condition and, when the condition rendered, its result. Both are
        // formatted against the subject.
        while (elementIdx < nbElements - 1) {
          sb.append(STRINGS[47]);
          WDDescRequeteWDR.Element whenElt = expr.getElementAt(elementIdx);
          String whenCode = whenElt.getCodeSQL(this);
          if (whenCode != null) {
            sb.append(formatOperand(whenElt, whenCode, elt1));
            elementIdx++;
            WDDescRequeteWDR.Element thenElt = expr.getElementAt(elementIdx);
            String thenCode = thenElt.getCodeSQL(this);
            if (thenCode != null) {
              String c = formatOperand(thenElt, thenCode, elt1);
              sb.append(STRINGS[50]);
              sb.append(c);
            }
          }
          elementIdx++;
        }
        if (elementIdx == nbElements - 1) {
          WDDescRequeteWDR.Element elseElt = expr.getElementAt(elementIdx);
          String elseCode = elseElt.getCodeSQL(this);
          if (elseCode != null) {
            String c = formatOperand(elseElt, elseCode, elt1);
            sb.append(STRINGS[44]);
            sb.append(c);
          }
        }
        return sb.append(STRINGS[46]).toString();
      }

      // Branching form without a subject: nbElements / 2 condition-result pairs from index 0, and
      // an odd leftover element is the default. With 5 elements the pairs are (0,1) and (2,3) and
      // element 4 is the default. With 4 elements elementIdx ends at 4, not 3, so there is no
      // default. Values have no partner, so literals and parameters are quoted unless a literal is
      // numeric.
      case 107: {
        if (nbElements < 2)
          throw new WDInvalidSQLException(STRINGS[41]);
        StringBuilder sb = new StringBuilder(STRINGS[51]);
        int nbGroups = nbElements / 2;
        int elementIdx = 0;
        for (int i = 0; i < nbGroups; i++) {
          WDDescRequeteWDR.Element elt1 = expr.getElementAt(elementIdx++);
          String code = elt1.getCodeSQL(this);
          if (code != null) {
            sb.append(STRINGS[47]);
            code = formatOperand(elt1, code, null);
            sb.append(code);
            WDDescRequeteWDR.Element elt2 = expr.getElementAt(elementIdx++);
            code = elt2.getCodeSQL(this);
            if (code != null) {
              String c = formatOperand(elt2, code, null);
              sb.append(STRINGS[50]);
              sb.append(c);
            }
          }
        }
        if (elementIdx == nbElements - 1) {
          WDDescRequeteWDR.Element elt1 = expr.getElementAt(elementIdx);
          String code = elt1.getCodeSQL(this);
          if (code != null) {
            code = formatOperand(elt1, code, null);
            sb.append(STRINGS[44]);
            sb.append(code);
          }
        }
        return sb.append(STRINGS[46]).toString();
      }

      case 111: {
        if (nbElements != 1)
          throw new WDInvalidSQLException(STRINGS[41]);
        String code = expr.getElementAt(0).getCodeSQL(this);
        if (code == null)
          return null;
        return this.context.keywordFor(68) + "" + code + STRINGS[24];
      }

      case 112: {
        if (nbElements != 1)
          throw new WDInvalidSQLException(STRINGS[41]);
        String code = expr.getElementAt(0).getCodeSQL(this);
        if (code == null)
          return null;
        return "" + code + STRINGS[27] + this.context.keywordFor(67) + STRINGS[38];
      }

      // Single-argument functions
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 45:
      case 46:
      case 52:
      case 53:
      case 54:
      case 55:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 69:
      case 71:
      case 72:
      case 110: {
        // Exactly one operand is required. The exception is type 31, which with any other count
        // becomes its zero-argument form, keywordFor(31) plus STRINGS[42].
        if (nbElements != 1) {
          if (typeOp != 31)
            throw new WDInvalidSQLException(STRINGS[41]);
          return this.context.keywordFor(31) + STRINGS[42];
        }
        WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
        String code1 = elt1.getCodeSQL(this);
        if (code1 == null)
          return null;
        // String functions format their operand against the expression itself, so a non-numeric
        // literal argument is quoted unless that expression counts as numeric.
        if (expr.isFonctionChaine()) {
          code1 = formatOperand(elt1, code1, expr);
        }
        String repFunc = this.context.keywordFor(typeOp);
        StringBuilder sb = new StringBuilder(repFunc.length() + code1.length() + 2);
        sb.append(repFunc);
        sb.append("");
        // A SELECT option of 0 inserts STRINGS[15] right after the function name. buildSelect and
        // buildColumn insert the same fragment for their mode 0.
        String selectSqlAnnexe = expr.getOption(EWDOptionRequete.SELECT);
        if (!StringUtils.isEmpty(selectSqlAnnexe) && ValueConverter.toInt(selectSqlAnnexe) == 0) {
          sb.append(STRINGS[15]);
        }
        return StringDecoder.concat(sb, code1, "");
      }

      // Three-argument functions, two-argument form otherwise
      case 44:
      case 50:
      case 51: {
        // With three operands the first is formatted against the expression and the other two are
        // used raw, and an empty or null code for any of them makes the call null. Any other count
        // falls through to the two-operand case, which throws unless there are exactly two.
        if (nbElements == 3) {
          WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
          WDDescRequeteWDR.Element elt2 = expr.getElementAt(1);
          WDDescRequeteWDR.Element elt3 = expr.getElementAt(2);
          String code1 = elt1.getCodeSQL(this);
          String code2 = elt2.getCodeSQL(this);
          String code3 = elt3.getCodeSQL(this);
          if (StringUtils.isEmpty(code1) ||
            StringUtils.isEmpty(code2) || StringUtils.isEmpty(code3))
            return null;
          String substrCode = formatOperand(elt1, code1, expr);
          int len = substrCode.length() + code2.length() + code3.length() + 6;
          return new StringBuilder(len)
            .append(this.context.keywordFor(typeOp)).append("")
            .append(substrCode).append("").append(code2).append("")
            .append(code3).append("")
            .toString();
        }
      }
      // fall through

      // Two-argument functions
      case 42:
      case 43:
      case 56:
      case 57:
      case 59:
      case 66:
      case 68:
      case 100:
      case 144: {
        // Two-operand calls. Empty codes count as missing here, because StringUtils.isEmpty is
        // used where other branches check only for null.
        if (nbElements != 2)
          throw new WDInvalidSQLException(STRINGS[41]);
        WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
        WDDescRequeteWDR.Element elt2 = expr.getElementAt(1);
        String code1 = elt1.getCodeSQL(this);
        String code2 = elt2.getCodeSQL(this);
        if (StringUtils.isEmpty(code1) ||
          StringUtils.isEmpty(code2)) {
          return null;
        }
        String repFunc = this.context.keywordFor(typeOp);
        if (expr.isFonctionChaine()) {
          code1 = formatOperand(elt1, code1, expr);
          // For type 42 the second operand is never formatted. It gets STRINGS[35] in front only
          // when the dialect keyword starts with STRINGS[37]. Other string functions format both
          // operands against the expression.
          if (typeOp == 42) {
            if (repFunc.startsWith(STRINGS[37]))
              code2 = StringDecoder.concat(new StringBuilder(), STRINGS[35], code2);
          } else {
            code2 = formatOperand(elt2, code2, expr);
          }
        }
        int len = repFunc.length() + code1.length() + code2.length() + 3;
        return StringDecoder.concat(new StringBuilder(len).append(repFunc).append("").append(code1).append(""), code2, "");
      }

      default: {
        // Binary operators 9 to 21 with two operands. If the trimmed expression text ends with
        // STRINGS[39], it is rejected. Each side is formatted against the other, so in a
        // comparison of a column with a literal the literal takes the column's format, and the
        // operator text comes from getOperateurOuFonction.
        if (nbElements == 2 && expr.getTypeOperateurOuFonction() >= 9 && expr.getTypeOperateurOuFonction() <= 21) {
          String exprText = expr.getExpression();
          if (!StringUtils.isEmpty(exprText) &&
            exprText.trim().endsWith(STRINGS[39]))
            throw new WDInvalidSQLException(STRINGS[22]);
          WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
          String code1 = elt1.getCodeSQL(this);
          WDDescRequeteWDR.Element elt2 = expr.getElementAt(1);
          String code2 = elt2.getCodeSQL(this);
          if (code1 != null && code2 != null) {
            String left = formatOperand(elt1, code1, elt2);
            String right = formatOperand(elt2, code2, elt1);
            return sql.append(left).append(" ").append(expr.getOperateurOuFonction()).append(" ").append(right).toString();
          }
          return null;
        }
        // Type 0 with two operands, at least one of them non-numeric, is written as the
        // two-argument call keywordFor(88)(a,b). Two numeric operands fall through to the generic
        // infix join.
        if (typeOp == 0 && nbElements == 2) {
          WDDescRequeteWDR.Element elt1 = expr.getElementAt(0);
          WDDescRequeteWDR.Element elt2 = expr.getElementAt(1);
          if (!elt1.isNumerique() || !elt2.isNumerique()) {
            String code1 = elt1.getCodeSQL(this);
            String code2 = elt2.getCodeSQL(this);
            if (code1 != null && code2 != null) {
              code1 = formatOperand(elt1, code1, expr);
              code2 = formatOperand(elt2, code2, expr);
              String funcName = this.context.keywordFor(88);
              return (new StringBuilder(funcName)).append('(').append(code1).append(',').append(code2).append(')').toString();
            }
            return null;
          }
        }
        // Generic join: rendered elements are chained with the operator text and null ones are
        // skipped. The result is null only when elements 0 and 1 both render null. For example,
        // [null, x] gives x, [x, null, y] gives x followed by the operator and y, and zero
        // elements give an empty string.
        int nbCode = 0;
        for (int i = 0; i < nbElements; i++) {
          String code = expr.getElementAt(i).getCodeSQL(this);
          if (code == null) {
            if (i == 1 && nbCode == 0)
              return null;
          } else {
            if (nbCode > 0) {
              sql.append(' ').append(expr.getOperateurOuFonction()).append(STRINGS[28]).append(code).append("");
            } else {
              sql.append("").append(code).append("");
            }
            nbCode++;
          }
        }
        return sql.toString();
      }
    }
  }

  /**
   * Fixed SQL fragments and error messages, referenced by index throughout the builders. All 98
   * entries are set in the static block below, so indices must stay below 98. Each index's role is
   * fixed by its uses; for example, STRINGS[3] is what every list places between items.
   */
  public static final String[] STRINGS = new String[98];

  /**
   * Prefix that buildParameter puts on hex-encoded binary values under NullSqlDialect.
   * formatOperand recognises it and passes such values through unquoted.
   */
  public static final String PREFIX_MARKER;

  static {
    // Each entry is produced once, at class load, by toCharsPrepared followed by toStringFromChars
    // on its source text.
    PREFIX_MARKER = toStringFromChars(toCharsPrepared(""));
    STRINGS[0] = toStringFromChars(toCharsPrepared(""));
    STRINGS[1] = toStringFromChars(toCharsPrepared(""));
    STRINGS[2] = toStringFromChars(toCharsPrepared(""));
    STRINGS[3] = toStringFromChars(toCharsPrepared(""));
    STRINGS[4] = toStringFromChars(toCharsPrepared(""));
    STRINGS[5] = toStringFromChars(toCharsPrepared(""));
    STRINGS[6] = toStringFromChars(toCharsPrepared(""));
    STRINGS[7] = toStringFromChars(toCharsPrepared(""));
    STRINGS[8] = toStringFromChars(toCharsPrepared(""));
    STRINGS[9] = toStringFromChars(toCharsPrepared(""));
    STRINGS[10] = toStringFromChars(toCharsPrepared(""));
    STRINGS[11] = toStringFromChars(toCharsPrepared(""));
    STRINGS[12] = toStringFromChars(toCharsPrepared(""));
    STRINGS[13] = toStringFromChars(toCharsPrepared(""));
    STRINGS[14] = toStringFromChars(toCharsPrepared(""));
    STRINGS[15] = toStringFromChars(toCharsPrepared(""));
    STRINGS[16] = toStringFromChars(toCharsPrepared(""));
    STRINGS[17] = toStringFromChars(toCharsPrepared(""));
    STRINGS[18] = toStringFromChars(toCharsPrepared(""));
    STRINGS[19] = toStringFromChars(toCharsPrepared(""));
    STRINGS[20] = toStringFromChars(toCharsPrepared(""));
    STRINGS[21] = toStringFromChars(toCharsPrepared(""));
    STRINGS[22] = toStringFromChars(toCharsPrepared(""));
    STRINGS[23] = toStringFromChars(toCharsPrepared(""));
    STRINGS[24] = toStringFromChars(toCharsPrepared(""));
    STRINGS[25] = toStringFromChars(toCharsPrepared(""));
    STRINGS[26] = toStringFromChars(toCharsPrepared(""));
    STRINGS[27] = toStringFromChars(toCharsPrepared(""));
    STRINGS[28] = toStringFromChars(toCharsPrepared(""));
    STRINGS[29] = toStringFromChars(toCharsPrepared(""));
    STRINGS[30] = toStringFromChars(toCharsPrepared(""));
    STRINGS[31] = toStringFromChars(toCharsPrepared(""));
    STRINGS[32] = toStringFromChars(toCharsPrepared(""));
    STRINGS[33] = toStringFromChars(toCharsPrepared(""));
    STRINGS[34] = toStringFromChars(toCharsPrepared(""));
    STRINGS[35] = toStringFromChars(toCharsPrepared(""));
    STRINGS[36] = toStringFromChars(toCharsPrepared(""));
    STRINGS[37] = toStringFromChars(toCharsPrepared(""));
    STRINGS[38] = toStringFromChars(toCharsPrepared(""));
    STRINGS[39] = toStringFromChars(toCharsPrepared(""));
    STRINGS[40] = toStringFromChars(toCharsPrepared(""));
    STRINGS[41] = toStringFromChars(toCharsPrepared(""));
    STRINGS[42] = toStringFromChars(toCharsPrepared(""));
    STRINGS[43] = toStringFromChars(toCharsPrepared(""));
    STRINGS[44] = toStringFromChars(toCharsPrepared(""));
    STRINGS[45] = toStringFromChars(toCharsPrepared(""));
    STRINGS[46] = toStringFromChars(toCharsPrepared(""));
    STRINGS[47] = toStringFromChars(toCharsPrepared(""));
    STRINGS[48] = toStringFromChars(toCharsPrepared(""));
    STRINGS[49] = toStringFromChars(toCharsPrepared(""));
    STRINGS[50] = toStringFromChars(toCharsPrepared(""));
    STRINGS[51] = toStringFromChars(toCharsPrepared(""));
    STRINGS[52] = toStringFromChars(toCharsPrepared(""));
    STRINGS[53] = toStringFromChars(toCharsPrepared(""));
    STRINGS[54] = toStringFromChars(toCharsPrepared(""));
    STRINGS[55] = toStringFromChars(toCharsPrepared(""));
    STRINGS[56] = toStringFromChars(toCharsPrepared(""));
    STRINGS[57] = toStringFromChars(toCharsPrepared(""));
    STRINGS[58] = toStringFromChars(toCharsPrepared(""));
    STRINGS[59] = toStringFromChars(toCharsPrepared(""));
    STRINGS[60] = toStringFromChars(toCharsPrepared(""));
    STRINGS[61] = toStringFromChars(toCharsPrepared(""));
    STRINGS[62] = toStringFromChars(toCharsPrepared(""));
    STRINGS[63] = toStringFromChars(toCharsPrepared(""));
    STRINGS[64] = toStringFromChars(toCharsPrepared(""));
    STRINGS[65] = toStringFromChars(toCharsPrepared(""));
    STRINGS[66] = toStringFromChars(toCharsPrepared(""));
    STRINGS[67] = toStringFromChars(toCharsPrepared(""));
    STRINGS[68] = toStringFromChars(toCharsPrepared(""));
    STRINGS[69] = toStringFromChars(toCharsPrepared(""));
    STRINGS[70] = toStringFromChars(toCharsPrepared(""));
    STRINGS[71] = toStringFromChars(toCharsPrepared(""));
    STRINGS[72] = toStringFromChars(toCharsPrepared(""));
    STRINGS[73] = toStringFromChars(toCharsPrepared(""));
    STRINGS[74] = toStringFromChars(toCharsPrepared(""));
    STRINGS[75] = toStringFromChars(toCharsPrepared(""));
    STRINGS[76] = toStringFromChars(toCharsPrepared(""));
    STRINGS[77] = toStringFromChars(toCharsPrepared(""));
    STRINGS[78] = toStringFromChars(toCharsPrepared(""));
    STRINGS[79] = toStringFromChars(toCharsPrepared(""));
    STRINGS[80] = toStringFromChars(toCharsPrepared(""));
    STRINGS[81] = toStringFromChars(toCharsPrepared(""));
    STRINGS[82] = toStringFromChars(toCharsPrepared(""));
    STRINGS[83] = toStringFromChars(toCharsPrepared(""));
    STRINGS[84] = toStringFromChars(toCharsPrepared(""));
    STRINGS[85] = toStringFromChars(toCharsPrepared(""));
    STRINGS[86] = toStringFromChars(toCharsPrepared(""));
    STRINGS[87] = toStringFromChars(toCharsPrepared(""));
    STRINGS[88] = toStringFromChars(toCharsPrepared(""));
    STRINGS[89] = toStringFromChars(toCharsPrepared(""));
    STRINGS[90] = toStringFromChars(toCharsPrepared(""));
    STRINGS[91] = toStringFromChars(toCharsPrepared(""));
    STRINGS[92] = toStringFromChars(toCharsPrepared(""));
    STRINGS[93] = toStringFromChars(toCharsPrepared(""));
    STRINGS[94] = toStringFromChars(toCharsPrepared(""));
    STRINGS[95] = toStringFromChars(toCharsPrepared(""));
    STRINGS[96] = toStringFromChars(toCharsPrepared(""));
    STRINGS[97] = toStringFromChars(toCharsPrepared(""));
  }

  /**
   * Query being generated. generateSql sets and restores it, and buildSelect and buildOrderBy read
   * it to find the Limit clause. buildOrderBy dereferences it without a check, so it must be set
   * before that call.
   */
  public WDDescRequeteWDR.Requete currentRequete = null;

  /**
   * Clause whose elements are being rendered. Clause builders set it before rendering, and
   * buildColumn, buildTableName and buildSelectStatement read it to choose between bare names,
   * qualified names, sort positions and alias handling.
   */
  public WDDescRequeteWDR.Clause currentClause = null;

  /**
   * Dialect that supplies keywords, quoting, value formatting and table names. reset sets it to
   * null.
   */
  public SqlDialect context = null;

  /**
   * Parameter values that buildParameter looks up with each Parametre's a string. generateSql
   * replaces the map only when it is given a non-null one.
   */
  public Map<String, WDObjet> parameters = null;

  /**
   * Only the dialect is set here. parameters stays null, so buildParameter returns null until
   * generateSql receives a map.
   */
  public SqlBuilder(SqlDialect dialect) {
    this.context = dialect;
  }

  /**
   * Writes the select list: STRINGS[16], then STRINGS[15] when select.b is 0, then a limit whose
   * text starts with STRINGS[14], then the rendered elements separated by STRINGS[3].
   * buildSelectStatement places any other limit at the end, using the same test.
   */
  public final String buildSelect(WDDescRequeteWDR.Select select) throws WDInvalidSQLException {
    String code;
    this.currentClause = select;
    StringBuilder sb = new StringBuilder(STRINGS[16]);
    if (select.b == 0)
      sb.append(STRINGS[15]);
    WDDescRequeteWDR.Limit limit = null;
    if (this.currentRequete != null)
      limit = (WDDescRequeteWDR.Limit)this.currentRequete.e.get(WDDescRequeteWDR.Limit.class);
    if (limit != null) {
      String limitCode = buildLimit(limit);
      if (limitCode != null)
      {
        if (limitCode.trim().startsWith(STRINGS[14])) {
          sb.append(limitCode);
          sb.append(' ');
        }
      }
    }

    int nbElements = select.getNbElement();
    if (nbElements == 0) {
      throw new WDInvalidSQLException(STRINGS[13]);
    }

    int notNullCount = 0;
    for (int i = 0; i < nbElements; i++) {
      WDDescRequeteWDR.Element elt = select.getElementAt(i);
      // Set again for every element, because rendering an element can run other builders, such as
      // a nested sub-query, that overwrite currentClause; buildLimit above also changes it.
      this.currentClause = select;
      code = elt.getCodeSQL(this);
      // A null code only trips the debug assertion. In normal running the element is skipped
      // together with its separator.
      DebugAssert.assertNotNull(code, STRINGS[1]);
      if (code != null)
      {
        if (notNullCount > 0)
        {
          sb.append(STRINGS[3]);
        }

        // Non-numeric literals are quoted with mode 0 here, since select elements do not go
        // through formatOperand.
        if (elt instanceof WDDescRequeteWDR.Literal &&
          !((WDDescRequeteWDR.Literal)elt).isNumerique())
        {
          code = this.context.quoteAndEscape(code, 0);
        }

        // A sub-query element gets STRINGS[18] before its alias, the fragment buildSelectStatement
        // also uses for a query alias, and other elements get STRINGS[17]. Both branches wrap the
        // alias itself with the dialect.
        String alias = elt.getAlias();
        if (!StringUtils.isEmpty(alias)) {
          if (elt instanceof WDDescRequeteWDR.Requete) {
            sb.append("").append(code).append(STRINGS[18]).append(this.context.wrapValue(alias));
          }
          else {
            sb.append(code).append(STRINGS[17]).append(this.context.wrapValue(alias));
          }
        } else {
          sb.append(code);
        }
        notNullCount++;
      }
    }

    return sb.toString();
  }

  /**
   * Writes a table reference. A file found through WDHF_Contexte gives its SQL name when the
   * dialect is open and its plain name otherwise, and a name that is not found is wrapped by the
   * dialect.
   */
  public final String buildTableName(WDDescRequeteWDR.Fichier file) {
    String code;
    String filename = file.a;
    DatabaseFile wdFile = WDHF_Contexte.w().e(filename);
    if (wdFile != null) {
      if (this.context.isOpen()) {
        code = wdFile.getSqlName(true, this.context);
      } else {
        code = wdFile.getName();
      }
    } else {
      code = this.context.wrapValue(filename);
    }
    String alias = file.b;
    if (!StringUtils.isEmpty(alias)) {

      // The alias is dropped when it repeats the file name in DELETE, INSERT and UPDATE statements
      if (alias.equals(file.a) &&
        this.currentClause != null && (this.currentClause instanceof WDDescRequeteWDR.Delete || this.currentClause instanceof WDDescRequeteWDR.Insert || this.currentClause instanceof WDDescRequeteWDR.Update))
      {
        return code;
      }

      // Other aliases follow STRINGS[17] and are wrapped, the same way select-list aliases are
      // written.
      return StringDecoder.newBuilder(code).append(STRINGS[17]).append(this.context.wrapValue(alias)).toString();
    }

    return code;
  }

  /**
   * Requires exactly one condition element and throws on any other count. An empty or null
   * condition returns null, so buildSelectStatement leaves the clause out.
   */
  public final String buildHaving(WDDescRequeteWDR.Having having) throws WDInvalidSQLException {
    this.currentClause = having;
    if (having.getNbElement() != 1) {
      throw new WDInvalidSQLException(STRINGS[65]);
    }
    WDDescRequeteWDR.Element elt = having.getElementAt(0);
    String havingCode = elt.getCodeSQL(this);
    if (!StringUtils.isEmpty(havingCode))
    {
      return STRINGS[64] + havingCode;
    }

    return null;
  }

  /**
   * STRINGS[97] followed by the code of the single target element; any other element count throws.
   */
  public final String buildInsertClause(WDDescRequeteWDR.Insert insert) throws WDInvalidSQLException {
    this.currentClause = insert;
    StringBuilder sb = new StringBuilder(STRINGS[97]);

    if (insert.getNbElement() == 1) {
      WDDescRequeteWDR.Element element = insert.getElementAt(0);
      sb.append(element.getCodeSQL(this));
      return sb.toString();
    }
    throw new WDInvalidSQLException(STRINGS[96]);
  }

  /**
   * Writes column-value pairs from consecutive elements. The ++i inside the loop and the loop's
   * own i++ together advance by two, so 4 elements give the pairs (0,1) and (2,3). Odd counts
   * throw, pairs with a null side are skipped, and values are formatted against their column.
   * STRINGS[82] goes in front only when a pair was written; otherwise the result is null.
   */
  public final String buildSetClause(WDDescRequeteWDR.Set set) throws WDInvalidSQLException {
    this.currentClause = set;
    StringBuilder sb = new StringBuilder("");

    int nbElements = set.getNbElement();

    if (nbElements % 2 != 0) {
      throw new WDInvalidSQLException(STRINGS[83]);
    }
    int nbSet = 0;

    for (int i = 0; i < nbElements; i++) {
      WDDescRequeteWDR.Element elt1 = set.getElementAt(i);
      WDDescRequeteWDR.Element elt2 = set.getElementAt(++i);
      String col = elt1.getCodeSQL(this);
      String code = elt2.getCodeSQL(this);
      if (col != null && code != null)
      {
        if (nbSet > 0)
          sb.append(STRINGS[3]);
        code = formatOperand(elt2, code, elt1);
        sb.append(col);
        sb.append(STRINGS[34]);
        sb.append(code);
        nbSet++;
      }
    }
    if (nbSet > 0)
      sb.insert(0, STRINGS[82]);
    if (sb.length() > 0)
      return sb.toString();
    return null;
  }

  /**
   * STRINGS[81] followed by the code of the single target element; any other element count throws.
   */
  public final String buildUpdateClause(WDDescRequeteWDR.Update update) throws WDInvalidSQLException {
    this.currentClause = update;
    StringBuilder sb = new StringBuilder(STRINGS[81]);
    if (update.getNbElement() == 1) {
      WDDescRequeteWDR.Element element = update.getElementAt(0);
      sb.append(element.getCodeSQL(this));
      return sb.toString();
    }
    throw new WDInvalidSQLException(STRINGS[80]);
  }

  /**
   * Same rule as buildHaving: one element, null for an empty condition, and STRINGS[78] in front
   * otherwise.
   */
  public final String buildWhere(WDDescRequeteWDR.Where where) throws WDInvalidSQLException {
    this.currentClause = where;
    if (where.getNbElement() != 1) {
      throw new WDInvalidSQLException(STRINGS[79]);
    }
    WDDescRequeteWDR.Element elt = where.getElementAt(0);
    String whereCode = elt.getCodeSQL(this);
    if (!StringUtils.isEmpty(whereCode))
    {
      return STRINGS[78] + whereCode;
    }
    return null;
  }

  /**
   * Assembles a SELECT in a fixed order: select list, From, Where, GroupBy, Having, OrderBy and a
   * trailing limit, then any union-style sub-queries, an OrderBy after them, the alias, and the
   * wrapping for a sub-query type. Select and From are required. The other parts are optional and
   * are dropped when they render null.
   */
  public final String buildSelectStatement(WDDescRequeteWDR.Requete requete) throws WDInvalidSQLException {
    StringBuilder sb = new StringBuilder();
    // Captured before buildSelect overwrites currentClause. It is true when this query is rendered
    // from inside another select list, and that suppresses the alias wrapping further down.
    boolean currentIsSelect = this.currentClause instanceof WDDescRequeteWDR.Select;

    WDDescRequeteWDR.Select select = (WDDescRequeteWDR.Select) requete.e.get(WDDescRequeteWDR.Select.class);
    if (select == null) {
      throw new WDInvalidSQLException(STRINGS[68]);
    }
    sb.append(buildSelect(select));
    WDDescRequeteWDR.From from = (WDDescRequeteWDR.From) requete.e.get(WDDescRequeteWDR.From.class);
    if (from == null) {
      throw new WDInvalidSQLException(STRINGS[77]);
    }
    sb.append(' ');
    sb.append(from.getCodeSQL(this));
    WDDescRequeteWDR.Where where = (WDDescRequeteWDR.Where) requete.e.get(WDDescRequeteWDR.Where.class);
    if (where != null) {
      String whereCode = buildWhere(where);
      if (whereCode != null) {
        sb.append(' ');
        sb.append(whereCode);
      }
    }

    WDDescRequeteWDR.GroupBy groupBy = (WDDescRequeteWDR.GroupBy) requete.e.get(WDDescRequeteWDR.GroupBy.class);
    if (groupBy != null) {
      String groupByCode = groupBy.getCodeSQL(this);
      if (groupByCode != null)
      {
        sb.append(' ');
        sb.append(groupByCode);
      }
    }

    WDDescRequeteWDR.Having having = (WDDescRequeteWDR.Having) requete.e.get(WDDescRequeteWDR.Having.class);
    if (having != null) {
      String havingCode = buildHaving(having);
      if (havingCode != null) {
        sb.append(' ');
        sb.append(havingCode);
      }
    }

    // Without UNION/INTERSECT the ORDER BY goes here, otherwise after the last sub-query
    WDDescRequeteWDR.OrderBy orderBy = (WDDescRequeteWDR.OrderBy) requete.e.get(WDDescRequeteWDR.OrderBy.class);
    if (orderBy != null && requete.getNbRequetesUnionOuIntersect() == 0) {
      String orderByCode = buildOrderBy(orderBy);
      if (orderByCode != null) {
        sb.append(' ');
        // orderBy.b receives the offset where the ORDER BY text starts in the built string, and
        // orderBy.c the offset where it ends.
        orderBy.b = sb.length();
        sb.append(orderByCode);
        orderBy.c = orderBy.b + orderByCode.length();
      }
    }

    WDDescRequeteWDR.Limit limit = (WDDescRequeteWDR.Limit) requete.e.get(WDDescRequeteWDR.Limit.class);
    if (limit != null) {
      String limitCode = buildLimit(limit);
      // Only a limit whose text does not start with STRINGS[14] goes here, because buildSelect
      // already placed the other kind at the front.
      if (limitCode != null &&
        !limitCode.trim().startsWith(STRINGS[14])) {
        sb.append(' ');
        sb.append(limitCode);
      }
    }

    int nbUnions = requete.getNbRequetesUnionOuIntersect();
    int i;
    // Each sub-query is appended after a connector chosen by the first true flag among
    // nextRequete.i, h and j. Its code comes from getCodeSQL with this builder, which can re-enter
    // generateSql or buildSelectStatement.
    for (i = 0; i < nbUnions; i++) {
      StringBuilder unionSb = new StringBuilder();
      unionSb.append(sb.toString());

      WDDescRequeteWDR.Requete nextRequete = null;
      if (i >= 0 && i < requete.getNbRequetesUnionOuIntersect()) {
        nextRequete = requete.f.get(i);
      }
      DebugAssert.assertNotNull(nextRequete, STRINGS[70]);
      if (nextRequete != null) {
        if (nextRequete.i) {
          unionSb.append(STRINGS[67]);
        } else if (nextRequete.h) {
          unionSb.append(STRINGS[72]);
        } else if (nextRequete.j) {
          unionSb.append(STRINGS[74]);
        } else {
          DebugAssert.fail(STRINGS[69]);
        }
        unionSb.append(nextRequete.getCodeSQL(this));
      }

      sb = unionSb;
    }
    // When sub-queries are present, the OrderBy is rendered here instead, after all of them, and
    // its offsets are measured in the combined text.
    if (nbUnions > 0 && orderBy != null) {
      String orderByCode = buildOrderBy(orderBy);
      if (orderByCode != null) {
        sb.append(' ');
        orderBy.b = sb.length();
        sb.append(orderByCode);
        orderBy.c = orderBy.b + orderByCode.length();
      }
    }
    // A query with a name in requete.b, rendered outside a select list, is opened with '(' and
    // followed by STRINGS[18] and that name.
    if (!StringUtils.isEmpty(requete.b) && !currentIsSelect)
    {
      sb.insert(0, '(').append(STRINGS[18]).append(requete.b);
    }

    // TYPE_SOUS_REQUETE wraps the whole text in parentheses after an optional outer field and
    // prefix. Value 0 leaves the text alone, 1 to 4 choose the prefix, and any other value throws.
    String typeSelectSqlAnnexe = requete.getOption(EWDOptionRequete.TYPE_SOUS_REQUETE);
    if (!StringUtils.isEmpty(typeSelectSqlAnnexe)) {
      String subRequestType; String fieldCode = null;
      int type = ValueConverter.toInt(typeSelectSqlAnnexe);
      switch (type) {

        case 0:
          subRequestType = null;
          break;

        case 1:
          subRequestType = STRINGS[73];
          break;

        case 2:
          subRequestType = STRINGS[76];
          break;

        case 3:
          subRequestType = STRINGS[75];
          break;

        case 4:
          subRequestType = "";
          break;
        default:
          throw new WDInvalidSQLException(STRINGS[66]);
      }

      if (type != 0) {
        WDDescRequeteWDR.Element selectSqlExterne = requete.g;
        if (selectSqlExterne != null) {
          fieldCode = selectSqlExterne.getCodeSQL(this);
        }
        // The outer field is the rendering of requete.g. For type 3, and for type 2 with
        // OPERATEUR_SOUS_REQUETE equal to STRINGS[71], a matching operator swaps the prefix for
        // keywordFor(22), or for keywordFor(26) and keywordFor(22). Otherwise the operator text
        // follows the field code.
        if (fieldCode != null) {
          String op = requete.getOption(EWDOptionRequete.OPERATEUR_SOUS_REQUETE);
          if (StringUtils.isEmpty(op)) {
            op = "";
          }
          if (type == 3 && op.equals("")) {
            subRequestType = this.context.keywordFor(22);
          }
          else if (type == 2 && op.equals(STRINGS[71])) {
            subRequestType = this.context.keywordFor(26) + " " + this.context.keywordFor(22);
          }
          else {
            fieldCode = fieldCode + " " + op;
          }
        }
        // Rebuilt as field, space, prefix, then the previous text inside parentheses. Without a
        // rendered field the text starts with the space.
        String previousCode = sb.toString();
        sb = new StringBuilder(sb.length());
        if (fieldCode != null) {
          sb.append(fieldCode);
        }
        sb.append(' ');
        if (!StringUtils.isEmpty(subRequestType))
          sb.append(subRequestType);
        sb.append('(');
        sb.append(previousCode);
        sb.append(')');
      }
    }
    // The trim removes that leading space and any whitespace the fragments leave at either end.
    String codeSQL = sb.toString().trim();

    // Remove the enclosing parentheses of a single query
    if (codeSQL.indexOf('(') == 0 && codeSQL.indexOf(')') == codeSQL.length() - 1 &&
      requete.getNbRequetesUnionOuIntersect() == 0)
    {
      // Only the first ')' is checked, so only a single outer pair is stripped: "(SELECT a FROM
      // t)" loses its parentheses, but "(SELECT f(x) FROM t)" keeps them because its first ')' is
      // not the last character.
      codeSQL = codeSQL.substring(1, codeSQL.length() - 1);
    }

    return codeSQL;
  }

  /**
   * Writes the sort list after STRINGS[11], with items separated by STRINGS[3]. currentRequete
   * must be set, because its Limit clause is read without a null check, and an empty list throws.
   */
  public final String buildOrderBy(WDDescRequeteWDR.OrderBy orderBy) throws WDInvalidSQLException {
    this.currentClause = orderBy;
    WDDescRequeteWDR.Limit limit = (WDDescRequeteWDR.Limit)this.currentRequete.e.get(WDDescRequeteWDR.Limit.class);
    StringBuilder sb = new StringBuilder("");

    int nbElements = orderBy.getNbElement();
    if (nbElements == 0) {
      throw new WDInvalidSQLException(STRINGS[10]);
    }

    int nbOrder = 0;

    for (int i = 0; i < nbElements; i++) {
      WDDescRequeteWDR.Element elt = orderBy.getElementAt(i);
      String code = elt.getCodeSQL(this);
      DebugAssert.assertNotNull(code, STRINGS[1]);
      if (code != null) {
        if (nbOrder > 0)
          sb.append(STRINGS[3]);
        sb.append(code);
        code = code.trim();
        // A code that already ends in one of the four direction fragments keeps it. Otherwise the
        // TRI option adds one: 1 gives STRINGS[7] and 0 gives STRINGS[9], while other values only
        // trip the debug check and add nothing.
        if (!code.endsWith(STRINGS[9]) &&
          !code.endsWith(STRINGS[12]) &&
          !code.endsWith(STRINGS[7]) &&
          !code.endsWith(STRINGS[6]))
        {
          // The sort direction is inverted when the limit type is 2
          String sTri = elt.getOption(EWDOptionRequete.TRI);
          if (!StringUtils.isEmpty(sTri))
          {
            switch (ValueConverter.toInt(sTri)) {

              case 1:
                if (limit != null && limit.b == 2) {
                  sb.append(STRINGS[9]); break;
                }
                sb.append(STRINGS[7]);
                break;

              case 0:
                if (limit != null && limit.b == 2) {
                  sb.append(STRINGS[7]); break;
                }
                sb.append(STRINGS[9]);
                break;

              default:
                DebugAssert.fail(STRINGS[8]);
                break;
            }
          }
        }
        nbOrder++;
      }
    }
    // The prefix is added only when something was written, so a list that renders entirely null
    // returns null.
    if (nbOrder > 0)
      sb.insert(0, STRINGS[11]);
    if (sb.length() > 0)
      return sb.toString();
    return null;
  }

  /**
   * It is the one non-final builder, so a subclass can replace it, and buildSelect and
   * buildSelectStatement place its output by whether it starts with STRINGS[14].
   */
  public String buildLimit(WDDescRequeteWDR.Limit limit) throws WDInvalidSQLException {
    this.currentClause = limit;
    // limit.b of 0 means no limit. Values 1, 3 and 4 are accepted, and any other value, including
    // 2, which buildOrderBy tests for, throws.
    if (limit.b == 0) {
      return null;
    }
    String nbResult = null;
    String offset = null;

    if (limit.b != 1 && limit.b != 3 && limit.b != 4) {
      throw new WDInvalidSQLException(STRINGS[4]);
    }
    // The count comes from the parameter in limit.d when one is set, and an unset or empty
    // parameter value drops the whole limit. Otherwise the count is the number in limit.c.
    if (limit.d != null) {
      nbResult = buildParameter(limit.d);
      if (StringUtils.isEmpty(nbResult))
        return null;
    } else {
      nbResult = String.valueOf(limit.c);
    }
    // Types 3 and 4 add an offset taken from the parameter in limit.f or from the number in
    // limit.e. A parameter offset that renders empty is left out, which gives the count-only form.
    if (limit.b == 3 || limit.b == 4) {
      if (limit.f != null) {
        offset = buildParameter(limit.f);
      } else {
        offset = String.valueOf(limit.e);
      }
    }
    if (!StringUtils.isEmpty(offset)) {
      return STRINGS[5] + offset + "" + nbResult;
    }
    return (new StringBuilder()).append(STRINGS[5]).append(nbResult).toString();
  }

  /**
   * Clears all shared state. A later build call dereferences the null context unless a dialect is
   * assigned again.
   */
  public final void reset() {
    this.currentRequete = null;
    this.currentClause = null;
    this.currentClause = null;
    this.context = null;
    this.parameters = null;
  }

  /**
   * Decides how a value is written next to its partner operand. Binary parameters tagged with
   * PREFIX_MARKER under NullSqlDialect pass through, and so does anything that is neither a
   * parameter nor a literal. Against a column, the column drives formatting. Numeric literals, and
   * values next to a numeric expression, stay raw, and everything else is quoted by quoteAndEscape
   * with mode 0.
   */
  public final String formatOperand(WDDescRequeteWDR.Element elt, String value, WDDescRequeteWDR.Element operand) throws WDInvalidSQLException {
    if (elt instanceof WDDescRequeteWDR.Parametre && this.context instanceof NullSqlDialect && value.startsWith(PREFIX_MARKER))
    {
      return value;
    }

    if (!(elt instanceof WDDescRequeteWDR.Parametre) && !(elt instanceof WDDescRequeteWDR.Literal)) {
      return value;
    }

    // With a column partner, formatValue receives the column and either the converted value or the
    // raw text. convertValue runs only outside NullSqlDialect and only when the column reports
    // needsConversion. If the column cannot be resolved, the value comes back unchanged.
    if (operand instanceof WDDescRequeteWDR.Rubrique) {
      Column column = ((WDDescRequeteWDR.Rubrique)operand).getRubriqueAnalyse();
      DebugAssert.assertNotNull(column, STRINGS[60]);
      if (column != null)
      {
        if (!(this.context instanceof NullSqlDialect) &&
          column.needsConversion()) {
          return this.context.formatValue(column, column.convertValue(new WDChaine(value)), 0);
        }
        return this.context.formatValue(column, value, 0);
      }
      return value;
    }

    if (elt instanceof WDDescRequeteWDR.Literal && elt.isNumerique())
      return value;
    // Checking the partner covers arithmetic: a parameter beside a numeric expression is not
    // quoted, while the same parameter with a null operand is.
    if (operand instanceof WDDescRequeteWDR.Expression && operand.isNumerique())
      return value;
    return this.context.quoteAndEscape(value, 0);
  }

  /**
   * Writes keywordFor(expression.a), the rendered operands separated by commas, and a closing ')'.
   * Fewer elements than minElements throws, and fewer rendered operands than minElements returns
   * null. Null codes are skipped, so three elements with the middle one null and minElements 1
   * give the keyword, then c0,c2, then ')'.
   */
  public final String joinElements(WDDescRequeteWDR.Expression expression, int minElements) throws WDInvalidSQLException {
    int nbCode;
    int nbTotalElements = expression.getNbElement();
    if (nbTotalElements < minElements)
    {
      throw new WDInvalidSQLException(STRINGS[57]);
    }

    // Codes are kept by index so that the second pass can pair each code with its own element for
    // formatOperand.
    String[] codes = new String[nbTotalElements];
    int nbNotNullElements = 0;

    int i;
    for (i = 0; i < nbTotalElements; i++) {
      WDDescRequeteWDR.Element elt = expression.getElementAt(i);
      String code = elt.getCodeSQL(this);

      if (code != null) {
        nbNotNullElements++;
        codes[i] = code;
      }
    }

    if (nbNotNullElements < minElements) {
      return null;
    }

    StringBuilder sb = new StringBuilder(this.context.keywordFor(expression.a));
    sb.append("");
    nbCode = 0;
    String code;
    for (i = 0; i < nbTotalElements; i++) {
      code = codes[i];
      if (code != null) {
        if (nbCode > 0) {
          sb.append(',');
        }
        if (expression.isFonctionChaine())
          code = formatOperand(expression.getElementAt(i), codes[i], expression);
        sb.append(code);
        nbCode++;
      }
    }

    sb.append(')');
    return sb.toString();
  }

  /**
   * Returns the value of the parameter looked up with parameter.a. It returns null when there is
   * no map, no entry or a null value, which makes callers drop the enclosing part. Plain values
   * come back unquoted, leaving quoting to formatOperand.
   */
  public final String buildParameter(WDDescRequeteWDR.Parametre parameter) throws WDInvalidSQLException {
    DebugAssert.assertNotNull(this.parameters, STRINGS[93]);
    if (this.parameters == null) {
      return null;
    }
    String paramPos = parameter.a;
    WDObjet value = this.parameters.get(paramPos);
    DebugAssert.assertNotNull(value, STRINGS[92]);

    if (value != null && !value.isValeurNull()) {
      // Under NullSqlDialect, binary memo values are written as hex between STRINGS[90] and
      // STRINGS[91], with PREFIX_MARKER in front so that formatOperand passes them through
      // unchanged.
      if (value.isMemoBinaire() && this.context instanceof NullSqlDialect) {
        byte[] binVal = value.getDonneeBinaire();
        return PREFIX_MARKER + STRINGS[90] + ValueConverter.toHexString(binVal) + STRINGS[91];
      }
      return value.getString();
    }

    return null;
  }

  /**
   * Writes the Insert clause, then a column list and a value list built in step from the Set pairs
   * and joined by STRINGS[95]. Insert and Set are both required and odd pair counts throw. A pair
   * with a null side is skipped in both lists, so the lists stay aligned. When no pair is written,
   * only the Insert clause remains.
   */
  public final String buildInsert(WDDescRequeteWDR.Requete requete) throws WDInvalidSQLException {
    StringBuilder sb = new StringBuilder();

    WDDescRequeteWDR.Insert insert = (WDDescRequeteWDR.Insert) requete.e.get(WDDescRequeteWDR.Insert.class);
    if (insert == null) {
      throw new WDInvalidSQLException(STRINGS[94]);
    }
    sb.append(buildInsertClause(insert));
    WDDescRequeteWDR.Set set = (WDDescRequeteWDR.Set) requete.e.get(WDDescRequeteWDR.Set.class);
    if (set == null) {
      throw new WDInvalidSQLException(STRINGS[59]);
    }

    int nbElements = set.getNbElement();

    if (nbElements % 2 != 0) {
      throw new WDInvalidSQLException(STRINGS[83]);
    }
    int nbSet = 0;

    StringBuilder columnList = new StringBuilder();
    StringBuilder valueList = new StringBuilder();

    for (int i = 0; i < nbElements; i++) {
      WDDescRequeteWDR.Element elt1 = set.getElementAt(i);
      WDDescRequeteWDR.Element elt2 = set.getElementAt(++i);

      // The column is generated as part of the INSERT clause, the value as part of the SET clause
      this.currentClause = insert;
      String col = elt1.getCodeSQL(this);
      this.currentClause = set;
      String value = elt2.getCodeSQL(this);

      if (col != null && value != null) {
        if (nbSet > 0) {
          columnList.append(STRINGS[3]);
          valueList.append(STRINGS[3]);
        } else {
          // The first written pair opens both lists with '(', and the block after the loop closes
          // them.
          columnList.append('(');
          valueList.append('(');
        }
        columnList.append(col);
        // The value is formatted against its column, so the column's type decides conversion and
        // quoting.
        value = formatOperand(elt2, value, elt1);
        valueList.append(value);
        nbSet++;
      }
    }

    if (nbSet > 0) {
      sb.append(' ');
      sb.append(columnList);
      sb.append(')');
      sb.append(STRINGS[95]);
      sb.append(valueList);
      sb.append(')');
    }

    if (sb.length() > 0) {
      return sb.toString();
    }
    return null;
  }

  /**
   * Writes the Update clause, the Set clause and an optional Where, in that order. Update and Set
   * are required.
   */
  public final String buildUpdate(WDDescRequeteWDR.Requete requete) throws WDInvalidSQLException {
    StringBuilder sb = new StringBuilder();

    WDDescRequeteWDR.Update update = (WDDescRequeteWDR.Update) requete.e.get(WDDescRequeteWDR.Update.class);
    if (update == null) {
      throw new WDInvalidSQLException(STRINGS[58]);
    }
    sb.append(buildUpdateClause(update));
    WDDescRequeteWDR.Set set = (WDDescRequeteWDR.Set) requete.e.get(WDDescRequeteWDR.Set.class);
    if (set == null) {
      throw new WDInvalidSQLException(STRINGS[59]);
    }
    sb.append(' ');
    sb.append(buildSetClause(set));
    WDDescRequeteWDR.Where where = (WDDescRequeteWDR.Where) requete.e.get(WDDescRequeteWDR.Where.class);
    if (where != null) {
      String whereCode = buildWhere(where);
      if (whereCode != null) {
        sb.append(' ');
        sb.append(whereCode);
      }
    }

    return sb.toString();
  }

  /**
   * The Delete clause renders itself through getCodeSQL with this builder, and then an optional
   * Where is appended.
   */
  public final String buildDelete(WDDescRequeteWDR.Requete requete) throws WDInvalidSQLException {
    WDDescRequeteWDR.Delete delete;
    StringBuilder sb = new StringBuilder();

    delete = (WDDescRequeteWDR.Delete) requete.e.get(WDDescRequeteWDR.Delete.class);
    if (delete == null) {
      throw new WDInvalidSQLException(STRINGS[19]);
    }
    sb.append(delete.getCodeSQL(this));
    WDDescRequeteWDR.Where where = (WDDescRequeteWDR.Where) requete.e.get(WDDescRequeteWDR.Where.class);
    if (where != null) {
      String whereCode = buildWhere(where);
      if (whereCode != null) {
        sb.append(' ');
        sb.append(whereCode);
      }
    }

    if (sb.length() > 0) {
      return sb.toString();
    }
    return null;
  }

  /**
   * Dispatches on requete.d_4: 4 is insert, 3 update, 1 or 2 select, and 5 delete; any other value
   * throws. The previous currentRequete is restored in finally, so a nested call for a sub-query
   * hands the outer query back for the outer OrderBy, and an exception also leaves it as it was. A
   * null map keeps the parameters of an earlier call.
   */
  public final String generateSql(WDDescRequeteWDR.Requete requete, Map<String, WDObjet> parames) throws WDInvalidSQLException {
    if (parames != null) {
      this.parameters = parames;
    }
    WDDescRequeteWDR.Requete previousRequete = this.currentRequete;
    this.currentRequete = requete;
    try {
      int queryType = requete.d_4;

      switch (queryType) {

        case 4:
          return buildInsert(requete);
        case 3:
          return buildUpdate(requete);
        case 1:
        case 2:
          return buildSelectStatement(requete);
        case 5:
          return buildDelete(requete);
      }

      throw new WDInvalidSQLException(STRINGS[63]);

    }
    finally {
      this.currentRequete = previousRequete;
    }
  }

  /**
   * Writes a column reference whose shape depends on currentClause. In OrderBy it is a sort
   * position or a wrapped name, in Insert and Set a bare wrapped name, and elsewhere a possibly
   * table-qualified name with an optional array subscript. The SELECT option prefix is added last
   * in the last two cases.
   */
  public final String buildColumn(WDDescRequeteWDR.Rubrique elt) {
    StringBuilder sb = new StringBuilder("");
    if (this.currentClause != null && this.currentClause instanceof WDDescRequeteWDR.OrderBy) {
      String indexRub = elt.getOption(EWDOptionRequete.INDEX_RUB);
      if (!StringUtils.isEmpty(indexRub)) {
        // INDEX_RUB is zero-based and the written position is one-based, so index 0 writes 1 and
        // index 2 writes 3.
        sb.append(ValueConverter.toInt(indexRub) + 1);
      } else {
        sb.append(this.context.wrapValue(elt.b));
      }
      return sb.toString();
    }

    String name = elt.a;
    // A dotted name is split and the second token is kept; the debug check expects exactly two
    // tokens.
    if (name.indexOf('.') >= 0) {
      String[] tokens = StringUtils.split(name, "");
      DebugAssert.assertEquals(tokens.length, 2L, STRINGS[56]);
      name = tokens[1];
    }

    if (this.currentClause != null && (this.currentClause instanceof WDDescRequeteWDR.Insert || this.currentClause instanceof WDDescRequeteWDR.Set))
    {
      sb.append(this.context.wrapValue(name));
    } else {
      Column column = null;
      String fileName = elt.d;
      // The file named by elt.d is looked up through WDHF_Contexte, and a column found in it
      // replaces the name with the column's own name.
      DatabaseFile databaseFile = WDHF_Contexte.w().c(fileName);
      if (databaseFile != null) {
        column = databaseFile.findColumn(name);
        if (column != null)
        {
          name = column.name;
        }
      }

      String tableName = elt.e;
      // Without elt.e, the prefix is the file's name (its SQL name when the dialect is open),
      // written only when the file was found. With elt.e, the wrapped elt.e is written only when
      // the column was found.
      if (StringUtils.isEmpty(tableName)) {
        if (databaseFile != null) {
          tableName = this.context.isOpen() ? databaseFile.getSqlName(true, this.context) : databaseFile.getName();
          sb.append(tableName);
          sb.append('.');
        }
      } else if (column != null) {
        tableName = this.context.wrapValue(tableName);
        sb.append(tableName);
        sb.append('.');
      }

      sb.append(this.context.wrapValue(name));
      // Array columns get a subscript from elt.f when it is zero or more.
      if (column != null && column.isArray && elt.f >= 0) {
        sb.append('[');
        sb.append(elt.f);
        sb.append(']');
      }
    }

    String selectSqlAnnexe = elt.getOption(EWDOptionRequete.SELECT);
    if (!StringUtils.isEmpty(selectSqlAnnexe)) {
      int selectMode = ValueConverter.toInt(selectSqlAnnexe);

      // Mode 0 inserts STRINGS[15] at the front and mode 1 inserts STRINGS[55]; other values only
      // trip the debug check.
      switch (selectMode) {

        case 0:
          sb.insert(0, STRINGS[15]);
          break;

        case 1:
          sb.insert(0, STRINGS[55]);
          break;
        default:
          DebugAssert.fail(STRINGS[54]);
          break;
      }
    }
    return sb.toString();
  }

  // Decodes a string masked with a repeating five-character XOR key
  public static String toStringFromChars(char[] chars) {
    // Works in place on the given array. Position i is XORed with a mask chosen by i % 5, where
    // remainders 3 and 4 share the default mask, and the result is handed to StringDecoder.decode.
    for (int i = 0, j = chars.length; i < j; i++) {
      char xored = chars[i];
      int mask = 0;

      switch (i % 5) {

        case 1:
          mask = 59;
          break;
        case 2:
          mask = 96;
          break;
        case 0:
          mask = 34;
          break;
        default:
          mask = 115;
          break;
      }

      chars[i] = (char)(xored ^ mask);
    }
    return StringDecoder.decode(chars);
  }

  /**
   * toCharArray returns a fresh array, so the in-place changes made by toStringFromChars never
   * touch the source string. A one-character text gets an extra XOR with 0x73 on its only char,
   * and longer texts are returned as they are.
   */
  public static char[] toCharsPrepared(String text) {
    char[] chars = text.toCharArray();
    if (chars.length == 1)
      chars[0] ^= 0x73;
    return chars;
  }
}
