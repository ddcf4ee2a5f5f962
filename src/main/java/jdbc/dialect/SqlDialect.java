/*
 * Implements the Dialect contract on top of BaseSqlDialect, handing value conversion, limited and
 * ranged selects and table creation to SchemaDescriber while running its own metadata queries over
 * the inherited connection. The CONSTANTS table is built once at class initialization by passing
 * each stored string through toChars and then decode. connect rewrites the URL and database name
 * before delegating to the base class. isAutoIncrement and selectLong record failures in the
 * inherited errorCode and errorMessage fields, which getErrorCode reports, and signal failure with
 * false and -1 respectively.
 */
package jdbc.dialect;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.Dialect;
import app.storage.sqlite.SchemaDescriber;
import app.bridge.AppManager;
import common.text.StringDecoder;

import java.sql.SQLException;
import java.sql.Statement;

public class SqlDialect extends BaseSqlDialect implements Dialect {
    /**
     * Indices used below: 0 marks a URL that needs no prefix, 1 is the database name suffix, 2 is
     * the URL prefix, 3 to 5 and 10 to 11 are query pieces, 6 is the dialect name, 7 and 8 are
     * error-message matches, 9 is a type name.
     */
    public static final String[] CONSTANTS = {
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

    // Reverses the XOR mask applied to the stored constants.
    public static String decode(char[] chArr) {
        // Each char is XORed in place with one of five mask values chosen by its position mod 5,
        // so the mask repeats every five chars; for example index 7 gives 7 % 5 = 2 and takes the
        // third branch.
        for (int i = 0; chArr.length > i; i++) {
            int i2 = i % 5;
            chArr[i] = (char) (chArr[i] ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 'y' : '+' : 31 : 16 : '@'));
        }
        return StringDecoder.decode(chArr);
    }

    public static char[] toChars(String str) {
        char[] charArray = str.toCharArray();
        // Only one-char strings get this extra XOR before decode; longer strings pass through
        // unchanged.
        if (charArray.length == 1) {
            charArray[0] = (char) ('y' ^ charArray[0]);
        }
        return charArray;
    }

    @Override
    public int mapErrorCode(SQLException e) {
        // A SQLException with a null message throws NullPointerException here; the match is
        // case-insensitive because the message is lowercased first.
        String message = e.getMessage().toLowerCase();
        if (message.startsWith(CONSTANTS[7])) {
            return 70018;
        }
        // Prefix match on CONSTANTS[7] wins over the substring check, so a message matching both
        // yields 70018, not 1; anything else maps to 99.
        return message.indexOf(CONSTANTS[8]) >= 0 ? 1 : 99;
    }

    @Override
    public Object convert(Object value, int type) {
        return SchemaDescriber.convertValue(value, type);
    }

    @Override
    public String typeName(int type) {
        // Types 42 and 44 share one name; every other type falls back to the base mapping.
        return (type == 42 || type == 44) ? CONSTANTS[9] : super.typeName(type);
    }

    @Override
    public String buildLimitQuery(String table, String where, String order, String fileName, int maxrow) {
        return SchemaDescriber.buildSql(table, where, order, fileName, maxrow);
    }

    @Override
    public String formatRange(String table, String where, String order, String fileName, long offset, long span, String extra, boolean flag) {
        // The extra and flag arguments are ignored; only offset and span reach the range builder.
        return SchemaDescriber.buildRangeSql(table, where, order, fileName, offset, span);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isAutoIncrement(DatabaseFile databaseFile, Column column) {
        Statement statement = null;
        boolean autoIncrement;
        try {
            // The query is CONSTANTS[3], the quoted column, CONSTANTS[4], the quoted table and
            // CONSTANTS[5]; only the auto-increment flag of its first result column is read.
            StringBuffer query = new StringBuffer().append(CONSTANTS[3]).append(column.toSql(true, this)).append(CONSTANTS[4]).append(databaseFile.toSql(true, this)).append(CONSTANTS[5]);
            statement = this.connection.createStatement();
            statement.executeQuery(query.toString());
            autoIncrement = statement.getResultSet().getMetaData().isAutoIncrement(1);
        } catch (SQLException e) {
            this.errorCode = e.getErrorCode();
            this.errorMessage = e.getLocalizedMessage();
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e2) {
                    this.errorCode = e2.getErrorCode();
                    this.errorMessage = e2.getLocalizedMessage();
                }
            }
            // Any SQLException yields false, so false does not prove the column is not
            // auto-increment; errorCode tells the two apart.
            return false;
        } catch (Throwable th) {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e3) {
                    this.errorCode = e3.getErrorCode();
                    this.errorMessage = e3.getLocalizedMessage();
                }
            }
            throw th;
        }
        // A failed close after success overwrites the error fields but still returns the computed
        // flag.
        try {
            statement.close();
        } catch (SQLException e4) {
            this.errorCode = e4.getErrorCode();
            this.errorMessage = e4.getLocalizedMessage();
        }
        return autoIncrement;
    }

    @Override
    public long selectLong(DatabaseFile databaseFile, Column column) {
        Statement statement = null;
        long result;
        try {
            StringBuffer query = new StringBuffer().append(CONSTANTS[10]).append(column.toSql(true, this)).append(CONSTANTS[11]).append(databaseFile.toSql(true, this));
            statement = this.connection.createStatement();
            statement.executeQuery(query.toString());
            // The first row's first column is returned as a long, and an empty result gives 0.
            result = statement.getResultSet().next() ? statement.getResultSet().getLong(1) : 0L;
        } catch (SQLException e) {
            this.errorCode = e.getErrorCode();
            this.errorMessage = e.getLocalizedMessage();
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e2) {
                    this.errorCode = e2.getErrorCode();
                    this.errorMessage = e2.getLocalizedMessage();
                }
            }
            // -1 signals failure, with the reason left in errorCode and errorMessage.
            return -1L;
        } catch (Throwable th) {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e3) {
                    this.errorCode = e3.getErrorCode();
                    this.errorMessage = e3.getLocalizedMessage();
                    return -1L;
                }
            }
            throw th;
        }
        try {
            statement.close();
            return result;
        } catch (SQLException e4) {
            this.errorCode = e4.getErrorCode();
            this.errorMessage = e4.getLocalizedMessage();
            // Unlike isAutoIncrement, a failed close here discards the value and returns -1.
            return -1L;
        }
    }

    @Override
    public String[] buildCreateTable(DatabaseFile databaseFile) {
        return SchemaDescriber.describeTable(databaseFile);
    }

    @Override
    public boolean connect(String url, String user, String password, String database, String options) {
        // With an empty URL, the database name defaults to the app label plus CONSTANTS[1]; a name
        // without '.' (char 46) gets CONSTANTS[1] appended, and the URL becomes CONSTANTS[2] plus
        // that name.
        if (url.equals("")) {
            if (database.equals("")) {
                database = AppManager.instance.getAppLabel() + CONSTANTS[1];
            }
            if (database.indexOf(46) == -1) {
                database = StringDecoder.newBuilder(database).append(CONSTANTS[1]).toString();
            }
            url = StringDecoder.concat(new StringBuilder(), CONSTANTS[2], database);
        } else if (!url.toLowerCase().startsWith(CONSTANTS[0])) {
            url = StringDecoder.concat(new StringBuilder(), CONSTANTS[2], url);
        }
        // The possibly rewritten database name is also what the base class receives.
        return super.connect(url, user, password, database, options);
    }

    @Override
    public String quote(String name) {
        // Only a prefix is added; nothing is stripped from or appended after the name.
        return SchemaDescriber.fragments[5] + name;
    }

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getDialectName() {
        return CONSTANTS[6];
    }

    @Override
    public boolean supportsSchemas() {
        return false;
    }

    @Override
    public boolean supportsCatalogs() {
        return false;
    }
}
