/*
 * Abstract base for SQL dialects that turns column values and index definitions into SQL text,
 * leaving connection, execution and naming to subclasses. A static keyword table, built once at
 * class load by passing each entry through toXorChars and then decodeChars, supplies the fixed
 * fragments used by keywordFor, formatValue, buildClause and copy. formatValue converts a value by
 * column type and hands text to quoteAndEscape, which may call the subclass defaultSuffix. Each
 * instance carries mutable schema, alias, table name and mode fields that reset and releaseRefs
 * clear.
 */
package app.query.cursor;

import app.async.StringUtils;
import app.debug.DebugAssert;
import jdbc.dialect.EscapingDialect;
import sql.builder.SqlBuilder;
import app.text.convert.ValueConverter;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Iterator;

public abstract class SqlDialect implements Dialect, Cloneable {
      /**
       * The indexes into this array are fixed across keywordFor, formatValue, buildClause and
       * copy, so reordering or removing entries changes their output. The static helpers it calls
       * read no other static field, so initialisation order does not affect the result.
       */
      public static final String[] keywords = new String[]{
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars(""))};
   /**
    * reset sets this to an empty string, but releaseRefs sets it to null, so readers after a
    * release must handle null.
    */
   public String schema = "";
   public String alias = null;
   public String tableName = "";
   public int mode = 0;

   public abstract int countRecords(DatabaseFile file, RecordCursor cursor);

   public abstract Integer readInt(int columnNumber, boolean closeConnection);

   public abstract Object formatNumber(Object value, int type);

   /**
    * Maps a column type code to one entry of the keyword table. Several codes share an entry (50
    * and 51, 54 and 55, 72 and 110); for example, type 8 yields keywords[21]. Unlisted codes
    * report a debug failure with keywords[47] and yield an empty string instead of throwing.
    */
   public String keywordFor(int type) {
      String keyword;
      switch(type) {
      case 7:
         keyword = keywords[57];
         break;
      case 8:
         keyword = keywords[21];
         break;
      case 22:
         keyword = keywords[38];
         break;
      case 23:
         keyword = keywords[30];
         break;
      case 24:
         keyword = keywords[60];
         break;
      case 25:
         keyword = keywords[24];
         break;
      case 26:
         keyword = keywords[28];
         break;
      case 27:
         keyword = keywords[35];
         break;
      case 28:
         keyword = keywords[11];
         break;
      case 29:
         keyword = keywords[6];
         break;
      case 30:
         keyword = keywords[41];
         break;
      case 31:
         keyword = keywords[59];
         break;
      case 32:
         keyword = keywords[58];
         break;
      case 33:
         keyword = keywords[10];
         break;
      case 34:
         keyword = keywords[53];
         break;
      case 35:
         keyword = keywords[46];
         break;
      case 36:
         keyword = keywords[8];
         break;
      case 37:
         keyword = keywords[39];
         break;
      case 38:
         keyword = keywords[42];
         break;
      case 39:
         keyword = keywords[12];
         break;
      case 42:
         keyword = keywords[49];
         break;
      case 43:
         keyword = keywords[34];
         break;
      case 44:
         keyword = keywords[45];
         break;
      case 45:
         keyword = keywords[54];
         break;
      case 46:
         keyword = keywords[32];
         break;
      case 50:
      case 51:
         keyword = keywords[23];
         break;
      case 52:
         keyword = keywords[9];
         break;
      case 53:
         keyword = keywords[51];
         break;
      case 54:
      case 55:
         keyword = keywords[33];
         break;
      case 56:
         keyword = keywords[25];
         break;
      case 57:
         keyword = keywords[48];
         break;
      case 59:
         keyword = keywords[31];
         break;
      case 60:
         keyword = keywords[16];
         break;
      case 61:
         keyword = keywords[44];
         break;
      case 62:
         keyword = keywords[19];
         break;
      case 63:
         keyword = keywords[52];
         break;
      case 64:
         keyword = keywords[43];
         break;
      case 65:
         keyword = keywords[18];
         break;
      case 66:
         keyword = keywords[55];
         break;
      case 67:
         keyword = keywords[56];
         break;
      case 68:
         keyword = keywords[50];
         break;
      case 69:
         keyword = keywords[40];
         break;
      case 71:
         keyword = keywords[17];
         break;
      case 72:
         keyword = keywords[37];
         break;
      case 84:
         keyword = keywords[26];
         break;
      case 88:
         keyword = keywords[15];
         break;
      case 94:
         keyword = keywords[20];
         break;
      case 97:
         keyword = keywords[22];
         break;
      case 100:
         keyword = keywords[7];
         break;
      case 103:
         keyword = keywords[14];
         break;
      case 106:
         keyword = keywords[29];
         break;
      case 110:
         keyword = keywords[37];
         break;
      case 131:
         keyword = keywords[27];
         break;
      case 132:
         keyword = keywords[36];
         break;
      case 144:
         keyword = keywords[13];
         break;
      default:
         DebugAssert.reportFailure(keywords[47]);
         keyword = "";
      }

      return keyword;
   }

   /**
    * Joins the names of columns that have no index columns, in the iteration order of the file's
    * column map. The count keeps the literal appended between names from being placed before the
    * first one, and the result always starts with the space the buffer was seeded with.
    */
   public String columnList(DatabaseFile file) {
      StringBuffer buffer = new StringBuffer(" ");
      int count = 0;

      for(Column column : file.getColumns().values()) {
         if (!column.hasIndexColumns()) {
            if (count > 0) {
               buffer.append("");
            }

            buffer.append(column.getName());
            count++;
         }
      }

      return buffer.toString();
   }

   public abstract String quoteName(String name);

   public abstract String qualifyName(String table, String catalog);

   public abstract String buildIndexSql(String table, String where, String order, String fileName, int maxrow);

   public abstract String buildRangeSql(String table, String where, String order, String fileName, long offset, long span, String extra, boolean flag);

   public abstract boolean isOpen();

   public abstract boolean isIndexed(DatabaseFile file, Column column);

   public abstract boolean execute(String statement, int timeout);

   public abstract boolean executeWithArgs(String statement, int timeout, Object[] args);

   public abstract boolean openConnection(String url, String user, String password, String database, String options);

   public abstract boolean runQuery(String statement, boolean keepResult);

   public abstract boolean runStatement(String statement, Object[] args);

   public abstract boolean runAll(String[] statements);

   public abstract Object[] readRow(Object[] columns, int count, int row);

   public abstract long columnWidth(DatabaseFile file, Column column);

   public abstract String defaultSuffix();

   /**
    * Surrounds the value with the trimmed subclass spacing on both sides when that spacing is not
    * blank, and otherwise returns the value as given. For example, spacing " ` " trims to "`" and
    * turns id into `id`, with capacity 2 * 1 + 2 = 4.
    */
   public String wrapValue(String value) {
      String spacing = this.getSpacing().trim();
      if (!StringUtils.isBlank(spacing)) {
         int length = value.length();
         int capacity = spacing.length() * 2 + length;
         value = (new StringBuffer(capacity)).append(spacing).append(value).append(spacing).toString();
      }

      return value;
   }

   /**
    * Turns raw text into a quoted literal for a match mode. Modes 2, 64 and 128 escape the LIKE
    * wildcards % and _ with a backslash, while every other mode copies them. Single quotes are
    * always doubled, and a backslash is doubled only in an EscapingDialect. Modes 64 and 128 each
    * add their own leading fragment, and modes 2 and 64 add a trailing one.
    */
   public final String quoteAndEscape(String value, int matchMode) {
      boolean escapeWildcards = true;
      boolean escaped = false;
      if (matchMode != 2 && matchMode != 64) {
         if (matchMode == 128) {
            escapeWildcards = true;
         } else {
            escapeWildcards = false;
         }
      } else {
         escapeWildcards = true;
      }

      StringBuffer buffer = new StringBuffer(2 + value.length());
      buffer.append("");
      if (matchMode != 64) {
         if (matchMode == 128) {
            buffer.append("");
         }
      } else {
         buffer.append("");
      }

      int index = 0;

      for(int length = value.length(); index < length; ++index) {
         char ch = value.charAt(index);
         switch(ch) {
         case '%':
         case '_':
            // When wildcards are not escaped, this case falls through to default and the character
            // is copied once. For example, "5%" gives 5\% and sets escaped in mode 2, but stays 5%
            // in mode 0.
            if (escapeWildcards) {
               buffer.append('\\');
               buffer.append(ch);
               escaped = true;
               continue;
            }
         default:
            buffer.append(ch);
            break;
         case '\'':
            // quotes are doubled
            buffer.append(ch);
            buffer.append(ch);
            break;
         case '\\':
            // For an EscapingDialect the backslash is written twice, so a\b becomes a\\b; other
            // dialects copy it once.
            if (this instanceof EscapingDialect) {
               buffer.append(ch);
            }
            buffer.append(ch);
         }
      }

      boolean appendTrail = false;
      if (matchMode != 2 && matchMode != 64) {
         appendTrail = false;
      } else {
         appendTrail = true;
      }

      if (appendTrail) {
         buffer.append("");
      }

      buffer.append("");
      // The suffix is added only when at least one wildcard was escaped and the subclass
      // defaultSuffix is not blank, with a space before it.
      if (escaped) {
         String suffix = this.defaultSuffix();
         if (!StringUtils.isBlank(suffix)) {
            buffer.append(' ');
            buffer.append(suffix);
         }
      }

      return buffer.toString();
   }

   public abstract String[] tableNames(DatabaseFile file);

   /**
    * Returns a shallow field-by-field clone. If cloning throws, it logs with keywords[5] and
    * returns this instance itself, so the caller would then share state with the original.
    */
   public SqlDialect copy() {
      SqlDialect result;
      try {
         result = (SqlDialect)super.clone();
      } catch (CloneNotSupportedException e) {
         DebugAssert.logError(keywords[5], e);
         result = this;
      }

      return result;
   }

   public abstract String getSpacing();

   public abstract Object getDefaultValue();

   public SqlBuilder newBuilder() {
      return new SqlBuilder(this);
   }

   /**
    * Restores mode 0 and an empty schema, but leaves alias and tableName untouched.
    */
   public void reset() {
      mode = 0;
      schema = "";
   }

   public abstract boolean isNullable();

   public abstract int getKind();

   public abstract void clearState();

   public abstract String getLabel();

   public abstract boolean isReady();

   public abstract boolean isClosed();

   /**
    * Sets the table name and schema to null while keeping alias and mode; a later reset gives
    * schema a non-null value again.
    */
   public void releaseRefs() {
      tableName = null;
      schema = null;
   }

   /**
    * Builds index-creation text for one column of a file from the keyword table and the file's
    * plain and qualified SQL names, both fetched with no dialect. A column with index columns
    * lists their names in the key order of its indexColumns map, joined by keywords[2]; otherwise
    * the column's own qualified SQL name is used. Uniqueness and sortMode decide whether
    * keywords[4] or keywords[3] opens the text, and a column matching no case yields an empty
    * string.
    */
   public static String buildClause(DatabaseFile file, Column column) {
      StringBuffer buffer = new StringBuffer();
      String qualifiedName = file.getSqlName(true, (SqlDialect)null);
      int count = 0;
      String plainName = file.getSqlName(false, (SqlDialect)null);
      if (column.hasIndexColumns()) {
         // sortMode 1 or a unique column picks the keywords[4] opening; any other column with
         // index columns gets keywords[3].
         if (column.sortMode == 1 || column.isUnique()) {
            buffer = new StringBuffer(keywords[4]);
         } else {
            buffer = new StringBuffer(keywords[3]);
         }

         buffer.append(plainName);
         buffer.append("").append(column.getSqlName(false, null)).append(keywords[1]).append(keywords[0]).append(qualifiedName).append("");

         Iterator iterator = column.indexColumns.keySet().iterator();
         while(iterator.hasNext()) {
            // count keeps keywords[2] from being placed before the first name, so index columns a
            // and b give a, then keywords[2], then b.
            if (count > 0) {
               buffer.append(keywords[2]);
            }

            buffer.append((String)iterator.next());
            ++count;
         }
      } else if (column.isUnique() || column.isSorted() || column.sortMode == 1) {
         buffer = new StringBuffer(keywords[4]);
         buffer.append(plainName).append("").append(column.getSqlName(false, null)).append(keywords[1]).append(keywords[0]).append(qualifiedName).append("").append(column.getSqlName(true, null));
      } else {
         // A plain column gets index text only when sortMode is 2; otherwise the still-empty
         // buffer is returned and no text is produced.
         if (column.sortMode != 2) {
            return buffer.toString();
         }

         buffer = new StringBuffer(keywords[3]);
         buffer.append(plainName).append("").append(column.getSqlName(false, null)).append(keywords[1]).append(keywords[0]).append(qualifiedName).append("").append(column.getSqlName(true, null));
      }

      buffer.append("");
      return buffer.toString();
   }

   /**
    * Renders a value as literal text by column type. A null gives keywords[10], numeric columns
    * get unquoted number text, Time, Date and Timestamp values of some types get keyword-wrapped
    * text, and everything else goes through quoteAndEscape with the match mode.
    */
   public String formatValue(Column column, Object value, int matchMode) {
      if (value == null) {
         return keywords[10];
      }

      if (column.isNumeric()) {
         boolean isNumber = value instanceof Number;
         if (isNumber) {
            Number number = (Number)value;
            // Infinite numbers are clamped to the column's bounds: Double.POSITIVE_INFINITY
            // returns getMaxValue() and NEGATIVE_INFINITY returns getMinValue().
            if (Double.isInfinite(number.doubleValue())) {
               if (number.doubleValue() == Double.POSITIVE_INFINITY) {
                  return column.getMaxValue().toString();
               }

               return column.getMinValue().toString();
            }
         }

         int type = column.dataType;
         switch(type) {
         // These types leave the switch and are rendered as an int below; for example, Double 3.9
         // gives intValue 3 and the text "3".
         case 3:
         case 4:
         case 5:
         case 9:
         case 26:
         case 36:
         case 38:
            break;
         // Numbers keep their own toString, WDObjet values go through getDouble, and anything else
         // is parsed from its text as a double.
         case 6:
         case 7:
            if (isNumber) {
               return value.toString();
            }

            if (value instanceof WDObjet) {
               return String.valueOf(((WDObjet)value).getDouble());
            }

            return String.valueOf(ValueConverter.parseDouble(value.toString()));
         // Type 41 keeps BigDecimal precision through toPlainString, so 1E+3 prints as 1000, while
         // type 17 and other Number classes print as a double. WDObjet values use getBigDecimal
         // for 41 and getCurrency for 17.
         case 17:
         case 41:
            if (isNumber) {
               return type == 41 && value instanceof BigDecimal ? ((BigDecimal)value).toPlainString() : String.valueOf(((Number)value).doubleValue());
            }

            if (value instanceof WDObjet) {
               WDObjet object = (WDObjet)value;
               return String.valueOf(type == 41 ? object.getBigDecimal() : object.getCurrency());
            }

            return String.valueOf(ValueConverter.parseDouble(value.toString()));
         // Rendered as a long, so a Double 2.7 becomes 2 by truncation.
         case 24:
         case 25:
         case 27:
            if (isNumber) {
               return String.valueOf(((Number)value).longValue());
            }

            if (value instanceof WDObjet) {
               return String.valueOf(((WDObjet)value).getLong());
            }

            return String.valueOf(ValueConverter.parseLong(value.toString()));
         // Resolves a boolean from a Boolean, a WDObjet or parsed text, then picks between two
         // literal fragments.
         case 37:
            return (value instanceof Boolean ? ((Boolean)value).booleanValue()
                  : value instanceof WDObjet ? ((WDObjet)value).getBoolean()
                  : ValueConverter.parseBoolean(value.toString())) ? "" : "";
         default:
            return value.toString();
         }

         // Reached only from the int group above, where a Number, a WDObjet and text each reduce
         // to an int.
         if (isNumber) {
            return String.valueOf(((Number)value).intValue());
         }

         if (value instanceof WDObjet) {
            return String.valueOf(((WDObjet)value).getInt());
         }

         return String.valueOf(ValueConverter.parseInt(value.toString()));
      }

      String text = value.toString();
      int type = column.dataType;
      // Type 11 takes Time or Timestamp values, type 14 takes Date or Timestamp, and type 34 takes
      // any of the three, each wrapped between a prefix entry and keywords[64]. A value of another
      // class, such as a String, drops through to quoteAndEscape.
      if (type == 11) {
         if (value instanceof Time) {
            return keywords[61] + text + keywords[64];
         }

         if (value instanceof Timestamp) {
            return keywords[63] + text + keywords[64];
         }
      } else if (type == 14) {
         if (value instanceof Date) {
            return keywords[62] + text + keywords[64];
         }

         if (value instanceof Timestamp) {
            return keywords[63] + text + keywords[64];
         }
      } else if (type == 30) {
         // Type 30 always yields keywords[10], the same text as a null value, whatever the value
         // is.
         return keywords[10];
      } else if (type == 34) {
         if (value instanceof Timestamp) {
            return keywords[63] + text + keywords[64];
         }

         if (value instanceof Date) {
            // Date and Time values are widened to a Timestamp from their millisecond time, so type
            // 34 always gets the keywords[63] form.
            return keywords[63] + new Timestamp(((Date)value).getTime()) + keywords[64];
         }

         if (value instanceof Time) {
            return keywords[63] + new Timestamp(((Time)value).getTime()) + keywords[64];
         }
      }

      return quoteAndEscape(text, matchMode);
   }

   /**
    * Works in place: each character is XORed with a key that cycles through five characters by
    * index modulo 5, so the caller's own array is changed before it is passed to
    * StringDecoder.decode. For example, index 6 uses the key for position 1.
    */
   public static String decodeChars(char[] chars) {
      int index = 0;

      for(int length = chars.length; index < length; ++index) {
         char ch = chars[index];
         String key;
         switch(index % 5) {
         case 0:
            key = "%";
            break;
         case 1:
            key = "r";
            break;
         case 2:
            key = "1";
            break;
         case 3:
            key = "A";
            break;
         default:
            key = "j";
         }

         chars[index] = (char)(ch ^ key.charAt(0));
      }

      return StringDecoder.decode(chars);
   }

   /**
    * Copies the text into a new array. Only a one-character text is XORed with 106 first; any
    * other length is returned unchanged for decodeChars to process.
    */
   public static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 106);
      }

      return chars;
   }
}
