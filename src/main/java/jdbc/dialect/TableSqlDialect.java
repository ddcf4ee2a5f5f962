/*
 * Implements the Dialect contract on top of BaseSqlDialect by building its SQL from the
 * SQL_STRINGS table, which is decoded once at class initialization. buildCreateTable turns a
 * DatabaseFile's columns into one create statement followed by per-column extra clauses, mapping
 * numeric column types to type names and adding defaults and nullability markers. buildLimitQuery
 * and formatRange build row-limited selects, with formatRange supporting only a zero offset. After
 * the base connection succeeds, connect lowers the transaction isolation level when the driver
 * allows it. selectLong runs its own query over the inherited connection and records failures in
 * the inherited error fields.
 */
package jdbc.dialect;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.Dialect;
import sql.builder.DefaultHelper;
import sql.builder.SqlBuilder;
import app.messages.MessageCatalog.MessageFormatter;
import app.async.StringUtils;
import common.text.StringDecoder;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

public class TableSqlDialect extends BaseSqlDialect implements Dialect {
    /**
     * Index roles: 0 to 5 are the prefix/suffix pairs used by wrapType, 6 to 9 build
     * formatDefault, 10 and 11 are connect message patterns, 13 and 14 are type names, 15 and 16
     * build selectLong, 17 is the dialect name, 18 follows each column, 19 opens the create
     * statement, 37 precedes a default, 39 to 41 build limit queries, and the rest are column type
     * names.
     */
    public static final String[] SQL_STRINGS = {
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars("")),
        decode(toChars(""))
    };
    /**
     * Message pattern with one placeholder that quote fills with the unquoted name.
     */
    public static final String NAME_FORMAT = decode(toChars(""));

    // Reverses the XOR mask applied to the stored constants.
    public static String decode(char[] chArr) {
        for (int i = 0; chArr.length > i; i++) {
            int i2 = i % 5;
            // Same positional XOR scheme as the other dialect, with its own five mask values
            // chosen by i % 5.
            chArr[i] = (char) (chArr[i] ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? ')' : 14 : 'A' : 'Q' : 24));
        }
        return StringDecoder.decode(chArr);
    }

    public static char[] toChars(String str) {
        char[] charArray = str.toCharArray();
        // Only single-char strings get this extra XOR before decode.
        if (charArray.length == 1) {
            charArray[0] = (char) (')' ^ charArray[0]);
        }
        return charArray;
    }

    /**
     * Types 11, 14 and 34 wrap the value between a fixed pair: 11 uses [3] and [0], 14 uses [5]
     * and [2], and 34 uses [4] and [1].
     */
    public static String wrapType(String value, int type) {
        StringBuffer stringBuffer = new StringBuffer();
        String suffix = "";
        if (type != 11) {
            if (type != 14) {
                if (type == 34) {
                    stringBuffer.append(SQL_STRINGS[4]);
                    stringBuffer.append(value);
                    suffix = SQL_STRINGS[1];
                }
            } else {
                stringBuffer.append(SQL_STRINGS[5]);
                stringBuffer.append(value);
                suffix = SQL_STRINGS[2];
            }
        } else {
            stringBuffer.append(SQL_STRINGS[3]);
            stringBuffer.append(value);
            suffix = SQL_STRINGS[0];
        }
        // For any other type the value is never appended, so the result is just the initial
        // suffix, an empty string.
        stringBuffer.append(suffix);
        return stringBuffer.toString();
    }

    @Override
    public Object readTimestamp(Column column, ResultSet resultSet, int index) {
        try {
            // The column argument is unused; the timestamp is read by position alone.
            return resultSet.getTimestamp(index);
        } catch (SQLException e) {
            // The checked SQLException escapes unchanged as itself, even though no throws clause
            // declares it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String[] buildCreateTable(DatabaseFile databaseFile) {
        ArrayList statements = new ArrayList();
        // The create statement starts with SQL_STRINGS[19] followed by the quoted table name;
        // column definitions are appended in the iteration order of getColumns().
        StringBuffer stringBuffer = new StringBuffer(SQL_STRINGS[19]);
        stringBuffer.append(databaseFile.toSql(true, this));
        stringBuffer.append("");
        Iterator<Column> it = databaseFile.getColumns().values().iterator();
        while (it.hasNext()) {
            Column column = it.next();
            // Virtual columns get no definition but still go through buildClause below.
            if (!column.isVirtual()) {
                StringBuffer definition = new StringBuffer("");
                definition.append(column.toSql(true, this));
                definition.append(' ');
                // Only types 2, 39 and 28 append column.size straight after the type name; other
                // types take no size.
                switch (column.type) {
                    case 2:
                    case 39:
                        definition.append(SQL_STRINGS[30]);
                        definition.append(column.size);
                        break;
                    case 28:
                        definition.append(SQL_STRINGS[25]);
                        definition.append(column.size);
                        break;
                    case 3:
                    case 9:
                        definition.append(SQL_STRINGS[36]);
                        break;
                    case 4:
                        definition.append(SQL_STRINGS[31]);
                        break;
                    case 5:
                    case 26:
                        definition.append(SQL_STRINGS[22]);
                        break;
                    case 6:
                        definition.append(SQL_STRINGS[28]);
                        break;
                    case 7:
                    case 41:
                        definition.append(SQL_STRINGS[24]);
                        break;
                    case 11:
                    case 14:
                    case 34:
                        definition.append(SQL_STRINGS[23]);
                        break;
                    case 12:
                        definition.append(SQL_STRINGS[33]);
                        break;
                    case 17:
                        definition.append(SQL_STRINGS[20]);
                        break;
                    case 24:
                        definition.append(SQL_STRINGS[35]);
                        break;
                    case 25:
                    case 27:
                    case 35:
                        definition.append(SQL_STRINGS[32]);
                        break;
                    case 29:
                    case 40:
                        definition.append(SQL_STRINGS[21]);
                        break;
                    case 30:
                        definition.append(SQL_STRINGS[34]);
                        break;
                    case 36:
                        definition.append(SQL_STRINGS[27]);
                        break;
                    case 37:
                        definition.append(SQL_STRINGS[26]);
                        break;
                    case 38:
                        definition.append(SQL_STRINGS[38]);
                        break;
                    default:
                        // Unknown types get no type name.
                        break;
                }
                // Computed columns never get a default, even when defaultValue is set; the default
                // is rendered through formatValue with a third argument of 0.
                if (column.defaultValue != null && !column.isComputed()) {
                    definition.append(SQL_STRINGS[37]);
                    definition.append(formatValue(column, column.defaultValue, 0));
                }
                // Auto-increment columns never get SQL_STRINGS[29], even when they are not
                // nullable.
                if (!column.nullable && !column.isAutoIncrement()) {
                    definition.append(SQL_STRINGS[29]);
                }
                stringBuffer.append(definition.toString());
                stringBuffer.append(SQL_STRINGS[18]);
            }
            // Any non-empty clause becomes its own statement after the create statement, in column
            // order.
            String clause = app.query.cursor.SqlDialect.buildClause(databaseFile, column);
            if (clause != null && !clause.equals("")) {
                statements.add(clause);
            }
        }
        String createTable = stringBuffer.toString().trim();
        // Char 44 is ','; exactly one trailing comma left by the last column separator is removed
        // after trimming.
        if (createTable.lastIndexOf(44) == createTable.length() - 1) {
            createTable = createTable.substring(0, createTable.length() - 1);
        }
        // Inserted at index 0 so the create statement always runs before the extra clauses.
        statements.add(0, createTable + "");
        statements.trimToSize();
        String[] result = new String[statements.size()];
        Iterator it2 = statements.iterator();
        int index = 0;
        while (it2.hasNext()) {
            result[index] = (String) it2.next();
            index++;
        }
        return result;
    }

    @Override
    public String typeName(int type) {
        return (type == 50 || type == 51) ? SQL_STRINGS[13] : (type == 54 || type == 55) ? SQL_STRINGS[14] : super.typeName(type);
    }

    @Override
    public String quote(String name) {
        // One pair of surrounding quote chars is stripped first; with a quote char of '`', the
        // name '`x`' becomes 'x', while a lone '`' is left as is because its length is 1.
        String quoteChar = getQuoteChar();
        if (quoteChar != null && !quoteChar.equals("") && name.startsWith(quoteChar) && name.endsWith(quoteChar) && name.length() > 1) {
            name = name.substring(1, name.length() - 1);
        }
        // The unquoted name is then placed into NAME_FORMAT, so a name passed in quoted and
        // unquoted ends up with the same result.
        return MessageFormatter.format(NAME_FORMAT, new String[]{name});
    }

    @Override
    public String formatDefault(String value, String name) {
        // The name appears twice, once before the value and once after it, in the order [8], name,
        // [9], value, [6], name, [7].
        return new StringBuffer(SQL_STRINGS[8]).append(name).append(SQL_STRINGS[9]).append(value).append(SQL_STRINGS[6]).append(name).append(SQL_STRINGS[7]).toString();
    }

    @Override
    public String buildLimitQuery(String table, String where, String order, String fileName, int maxrow) {
        StringBuffer stringBuffer = new StringBuffer("");
        // Any maxrow of 0 or more emits SQL_STRINGS[39] plus the count, so 0 is a real limit; -1
        // and below take the unlimited form [41].
        if (maxrow > -1) {
            stringBuffer.append(SQL_STRINGS[39]);
            stringBuffer.append(maxrow);
        } else {
            stringBuffer.append(SQL_STRINGS[41]);
        }
        stringBuffer.append(table);
        stringBuffer.append(SQL_STRINGS[40]);
        // No separators are inserted between where, order and fileName, so each must carry its own
        // leading spacing and keywords.
        stringBuffer.append(where);
        stringBuffer.append(order);
        stringBuffer.append(fileName);
        return stringBuffer.toString();
    }

    @Override
    public String formatRange(String table, String where, String order, String fileName, long offset, long span, String extra, boolean flag) {
        // Any nonzero offset returns an empty string. The span is cast to int, so 2147483648 wraps
        // to -2147483648 and produces the unlimited form.
        return offset == 0 ? buildLimitQuery(table, where, order, fileName, (int) span) : "";
    }

    @Override
    public boolean isSupported() {
        // Reports false without querying the connection.
        return false;
    }

    @Override
    public boolean isAutoIncrement(DatabaseFile databaseFile, Column column) {
        // Always false; no probe query is run for this dialect.
        return false;
    }

    @Override
    public boolean connect(String url, String user, String password, String database, String options) {
        boolean connected = super.connect(url, user, password, database, options);
        if (connected) {
            try {
                // Level 1 is Connection.TRANSACTION_READ_UNCOMMITTED and is applied only if the
                // driver's metadata reports support for it.
                if (this.connection != null && this.connection.getMetaData().supportsTransactionIsolationLevel(1)) {
                    this.connection.setTransactionIsolation(1);
                }
            } catch (SQLException e) {
                // A failure here still leaves connected true, so the connection is kept at its
                // default isolation.
                StringDecoder.concat(new StringBuilder().append(MessageFormatter.format(SQL_STRINGS[10], url, database)).append("\n"), MessageFormatter.format(SQL_STRINGS[11], database, String.valueOf(e.getErrorCode()), e.getMessage()));
            }
        }
        return connected;
    }

    @Override
    public boolean execute(String statement, Object[] args) {
        return super.execute(statement, args);
    }

    @Override
    public long selectLong(DatabaseFile databaseFile, Column column) {
        Statement statement = null;
        long result;
        try {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(SQL_STRINGS[15]);
            stringBuffer.append(column.toSql(true, this));
            stringBuffer.append(SQL_STRINGS[16]);
            stringBuffer.append(databaseFile.toSql(true, this));
            statement = this.connection.createStatement();
            statement.executeQuery(stringBuffer.toString());
            // The first row's first column is returned as a long; an empty result gives 0, and any
            // failure below gives -1 with details in the error fields.
            result = statement.getResultSet().next() ? statement.getResultSet().getLong(1) : 0L;
        } catch (SQLException e2) {
            this.errorCode = e2.getErrorCode();
            this.errorMessage = e2.getLocalizedMessage();
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e3) {
                    this.errorCode = e3.getErrorCode();
                    this.errorMessage = e3.getLocalizedMessage();
                }
            }
            return -1L;
        } catch (Throwable th) {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e4) {
                    this.errorCode = e4.getErrorCode();
                    this.errorMessage = e4.getLocalizedMessage();
                    // A failed close while another throwable is propagating replaces that
                    // throwable with a -1 return.
                    return -1L;
                }
            }
            throw th;
        }
        try {
            statement.close();
            return result;
        } catch (SQLException e) {
            this.errorCode = e.getErrorCode();
            this.errorMessage = e.getLocalizedMessage();
            return -1L;
        }
    }

    @Override
    public Object getCursor() {
        return null;
    }

    @Override
    public SqlBuilder createHandler() {
        // Each call returns a new DefaultHelper bound to this dialect.
        return new DefaultHelper(this);
    }

    @Override
    public int getErrorCode() {
        // Always reports 0; codes stored by selectLong stay only in the inherited field.
        return 0;
    }

    @Override
    public String getDialectName() {
        return SQL_STRINGS[17];
    }

    @Override
    public boolean supportsCatalogs() {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at run time, so the
        // original throwable propagates; the RuntimeException return type lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
