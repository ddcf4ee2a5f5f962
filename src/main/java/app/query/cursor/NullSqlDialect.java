/*
 * A dialect with no live connection: nearly every operation returns null, false or zero, while
 * value formatting and wrapping still produce text through the base class helpers. Null values
 * render as a text fixed once at class load, numeric values as plain text, and all other values go
 * through quoteAndEscape.
 */
package app.query.cursor;

import sql.builder.ConstantBuilder;
import sql.builder.SqlBuilder;

import common.text.StringDecoder;

public class NullSqlDialect extends SqlDialect {
      /**
       * Computed in the static block below and returned by formatValue for every null value.
       */
      public static final String nullText;

      static {
         char[] chars = "".toCharArray();
         // A one-character source gets an extra XOR with 0x23 before the per-position pass.
         if (chars.length == 1) {
            chars[0] ^= 0x23;
         }

         for(int index = 0; index < chars.length; ++index) {
            char ch = chars[index];
            int key;
            // Each character is XORed with a key that cycles through five values by index modulo
            // 5; for example, index 7 uses the key for position 2.
            switch(index % 5) {
            case 0:
               key = 90;
               break;
            case 1:
               key = 53;
               break;
            case 2:
               key = 39;
               break;
            case 3:
               key = 9;
               break;
            default:
               key = 35;
            }

            chars[index] = (char)(ch ^ key);
         }

         nullText = StringDecoder.decode(chars);
      }

      @Override
      public int countRecords(DatabaseFile file, RecordCursor cursor) {
         return 0;
      }

      @Override
      public Integer readInt(int columnNumber, boolean closeConnection) {
         return null;
      }

      @Override
      public final Object formatNumber(Object value, int type) {
         return value;
      }

      @Override
      public String formatValue(Column column, Object value, int matchMode) {
         String text;
         if (value == null) {
            text = nullText;
         } else {
            text = value.toString();
            // Numeric columns keep their toString text without quoting; only non-numeric values
            // are quoted and escaped for the given match mode.
            if (column.isNumeric()) {
               if (text.equals("")) {
                  text = "";
               }
            } else {
               text = this.quoteAndEscape(text, matchMode);
            }
         }

         return text;
      }

      @Override
      public String quoteName(String name) {
         return null;
      }

      @Override
      public String qualifyName(String table, String catalog) {
         return null;
      }

      @Override
      public String buildIndexSql(String table, String where, String order, String fileName, int maxrow) {
         return null;
      }

      @Override
      public String buildRangeSql(String table, String where, String order, String fileName, long offset, long span, String extra, boolean flag) {
         return null;
      }

      @Override
      public boolean isOpen() {
         return false;
      }

      @Override
      public boolean isIndexed(DatabaseFile file, Column column) {
         return false;
      }

      @Override
      public boolean execute(String statement, int timeout) {
         return false;
      }

      @Override
      public boolean executeWithArgs(String statement, int timeout, Object[] args) {
         return false;
      }

      @Override
      public boolean openConnection(String url, String user, String password, String database, String options) {
         return false;
      }

      @Override
      public boolean runQuery(String statement, boolean keepResult) {
         return false;
      }

      @Override
      public boolean runStatement(String statement, Object[] args) {
         return false;
      }

      @Override
      public boolean runAll(String[] statements) {
         return false;
      }

      @Override
      public Object[] readRow(Object[] columns, int count, int row) {
         return null;
      }

      @Override
      public long columnWidth(DatabaseFile file, Column column) {
         return 0L;
      }

      @Override
      public String defaultSuffix() {
         return null;
      }

      @Override
      public String wrapValue(String value) {
         // The base class adds the trimmed spacing only when it is not blank. The capacity of 2
         // plus the length fits the two brackets: "a b" becomes "[a b]", while "ab" is returned as
         // is.
         String wrapped = super.wrapValue(value);
         // names containing a space are bracketed
         return wrapped.indexOf(32) >= 0
               ? (new StringBuilder(2 + wrapped.length())).append('[').append(wrapped).append(']').toString()
               : wrapped;
      }

      @Override
      public String[] tableNames(DatabaseFile file) {
         return null;
      }

      @Override
      public String getSpacing() {
         return "";
      }

      @Override
      public Object getDefaultValue() {
         return null;
      }

      @Override
      public SqlBuilder newBuilder() {
         // Returns a ConstantBuilder bound to this dialect instead of the base SqlBuilder.
         return new ConstantBuilder(this);
      }

      @Override
      public boolean isNullable() {
         return false;
      }

      @Override
      public int getKind() {
         return 0;
      }

      @Override
      public void clearState() {
      }

      @Override
      public String getLabel() {
         return null;
      }

      @Override
      public boolean isReady() {
         return false;
      }

      @Override
      public boolean isClosed() {
         return false;
      }
   }
