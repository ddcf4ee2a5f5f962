package jdbc.dialect;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.RecordCursor;
import app.query.cursor.SqlDialect;
import sql.builder.SqlBuilder;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

/**
 * A database reached through JDBC: the SQL dialect's work done on a
 * java.sql.Connection, each driver adding its own types and names.
 */
public abstract class BaseSqlDialect extends SqlDialect {
    public Connection connection = null;
    public ResultSet resultSet = null;
    public int errorCode = 0;
    public String errorMessage = "";

    public int mapErrorCode(SQLException e) {
        return e.getErrorCode();
    }

    public Object convert(Object value, int type) {
        return value;
    }

    public abstract String buildLimitQuery(String first, String second, String third, String fourth, int type);

    public abstract String formatRange(String first, String second, String third, String fourth, long start, long end, String extra, boolean flag);

    public abstract boolean isSupported();

    public abstract boolean isAutoIncrement(DatabaseFile file, Column column);

    public abstract long selectLong(DatabaseFile file, Column column);

    public abstract String[] buildCreateTable(DatabaseFile file);

    public abstract String quote(String name);

    public abstract int getErrorCode();

    public abstract String getDialectName();

    public abstract boolean supportsCatalogs();

    public boolean supportsSchemas() {
        return true;
    }

    public String getQuoteChar() {
        return "\"";
    }

    public String formatDefault(String value, String name) {
        return value;
    }

    public Object readTimestamp(Column column, ResultSet resultSet, int index) {
        try {
            return resultSet.getTimestamp(index);
        } catch (SQLException e) {
            fail(e);
            return null;
        }
    }

    public Object getCursor() {
        return resultSet;
    }

    public SqlBuilder createHandler() {
        return super.newBuilder();
    }

    public String typeName(int type) {
        return super.keywordFor(type);
    }

    public final void fail(SQLException e) {
        errorCode = mapErrorCode(e);
        errorMessage = e.getLocalizedMessage();
        mode = errorCode;
        schema = errorMessage;
    }

    public boolean connect(String url, String user, String password, String database, String options) {
        clearState();
        try {
            connection = DriverManager.getConnection(url, user, password);
            tableName = database;
            return true;
        } catch (SQLException e) {
            fail(e);
            return false;
        }
    }

    public boolean execute(String statement, Object[] args) {
        if (connection == null) {
            return false;
        }
        PreparedStatement prepared = null;
        try {
            prepared = connection.prepareStatement(statement);
            for (int i = 0; args != null && i < args.length; i++) {
                prepared.setObject(i + 1, args[i]);
            }
            if (prepared.execute()) {
                resultSet = prepared.getResultSet();
                prepared = null;
            }
            return true;
        } catch (SQLException e) {
            fail(e);
            return false;
        } finally {
            if (prepared != null) {
                try {
                    prepared.close();
                } catch (SQLException e) {
                    fail(e);
                }
            }
        }
    }

    @Override
    public String keywordFor(int type) {
        return typeName(type);
    }

    @Override
    public SqlBuilder newBuilder() {
        return createHandler();
    }

    @Override
    public int countRecords(DatabaseFile file, RecordCursor cursor) {
        if (resultSet == null) {
            return 0;
        }
        try {
            int count = 0;
            while (resultSet.next()) {
                Object[] row = new Object[file.getColumns().size()];
                for (Iterator<Column> it = file.getColumns().values().iterator(); it.hasNext();) {
                    Column column = it.next();
                    row[column.position] = column.type == 34 ? readTimestamp(column, resultSet, column.position + 1) : resultSet.getObject(column.position + 1);
                }
                cursor.setRow(row, count++);
            }
            return count;
        } catch (SQLException e) {
            fail(e);
            return -1;
        } finally {
            closeResult();
        }
    }

    @Override
    public Integer getSqlTypeName(int column, boolean close) {
        try {
            return resultSet != null && resultSet.next() ? Integer.valueOf(resultSet.getInt(column)) : null;
        } catch (SQLException e) {
            fail(e);
            return null;
        } finally {
            if (close) {
                closeResult();
            }
        }
    }

    @Override
    public Object[] sliceArray(Object[] columns, int count, int row) {
        try {
            int read = 0;
            while (read < row && resultSet != null && resultSet.next()) {
                read++;
            }
            if (read < row) {
                return null;
            }
            Object[] values = new Object[count];
            for (int i = 0; i < columns.length; i++) {
                Column column = (Column) columns[i];
                values[column.position] = resultSet.getObject(column.position + 1);
            }
            return values;
        } catch (SQLException e) {
            fail(e);
            return null;
        } finally {
            closeResult();
        }
    }

    public final void closeResult() {
        if (resultSet != null) {
            try {
                resultSet.close();
            } catch (SQLException e) {
                fail(e);
            }
            resultSet = null;
        }
    }

    @Override
    public Object formatNumber(Object value, int type) {
        return convert(value, type);
    }

    @Override
    public String quoteName(String name) {
        return quote(name);
    }

    @Override
    public String qualifyName(String table, String catalog) {
        return supportsCatalogs() && catalog != null && catalog.length() > 0 ? catalog + "." + table : table;
    }

    @Override
    public String buildIndexSql(String first, String second, String third, String fourth, int type) {
        return buildLimitQuery(first, second, third, fourth, type);
    }

    @Override
    public String buildRangeSql(String first, String second, String third, String fourth, long start, long end, String extra, boolean flag) {
        return formatRange(first, second, third, fourth, start, end, extra, flag);
    }

    @Override
    public boolean isOpen() {
        return isSupported();
    }

    @Override
    public boolean isIndexed(DatabaseFile file, Column column) {
        return isAutoIncrement(file, column);
    }

    @Override
    public boolean astypeWord(String statement, int timeout) {
        return execute(statement, null);
    }

    @Override
    public boolean executeWithArgs(String statement, int timeout, Object[] args) {
        return execute(statement, args);
    }

    @Override
    public boolean sameTable(String url, String user, String password, String database, String options) {
        return connect(url, user, password, database, options);
    }

    @Override
    public boolean setFlag(String statement, boolean keepResult) {
        boolean done = execute(statement, null);
        if (!keepResult) {
            closeResult();
        }
        return done;
    }

    @Override
    public boolean runStatement(String statement, Object[] args) {
        return execute(statement, args);
    }

    @Override
    public boolean dropAll(String[] statements) {
        for (String statement : statements) {
            if (!setFlag(statement, false)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long columnWidth(DatabaseFile file, Column column) {
        return selectLong(file, column);
    }

    @Override
    public String defaultSuffix() {
        return "";
    }

    @Override
    public String[] tableNames(DatabaseFile file) {
        return buildCreateTable(file);
    }

    @Override
    public String getSpacing() {
        return getQuoteChar();
    }

    @Override
    public Object getDefaultValue() {
        return getCursor();
    }

    @Override
    public boolean isNullable() {
        return supportsSchemas();
    }

    @Override
    public int getKind() {
        return getErrorCode();
    }

    @Override
    public String getLabel() {
        return getDialectName();
    }

    @Override
    public boolean isReady() {
        return connection != null;
    }

    @Override
    public void clearState() {
        closeResult();
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                fail(e);
            }
            connection = null;
        }
    }

    @Override
    public boolean isClosed() {
        clearState();
        return connection == null;
    }
}
