/*
 * Base for SQL dialects that work through a JDBC Connection. It holds the connection plus the last
 * error code and message as public fields. Subclasses must supply the abstract parts: limit and
 * range queries, table creation, quoting, auto-increment and catalog support, and error reporting.
 * createHandler and typeName defer to SqlDialect's newBuilder and keywordFor. Every other method
 * returns a fixed value (false, null, 0, an empty string or its input unchanged), which a subclass
 * overrides to do real work.
 */
package jdbc.dialect;

import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.RecordCursor;
import app.query.cursor.SqlDialect;
import sql.builder.SqlBuilder;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A database reached through JDBC: the SQL dialect's work done on a
 * java.sql.Connection, each driver adding its own types and names.
 */
public abstract class BaseSqlDialect extends SqlDialect {
    /**
     * Starts null, with errorCode 0 and errorMessage empty; all three are public and mutable.
     */
    public Connection connection = null;
    public int errorCode = 0;
    public String errorMessage = "";

    /**
     * Returns the driver's vendor code as is; a subclass can override this to translate it.
     */
    public int mapErrorCode(SQLException e) {
        return e.getErrorCode();
    }

    /**
     * Returns value unchanged, whatever type is given.
     */
    public Object convert(Object value, int type) {
        return value;
    }

    public abstract String buildLimitQuery(String table, String where, String order, String fileName, int maxrow);

    public abstract String formatRange(String table, String where, String order, String fileName, long offset, long span, String extra, boolean flag);

    public abstract boolean isSupported();

    public abstract boolean isAutoIncrement(DatabaseFile file, Column column);

    public abstract long selectLong(DatabaseFile file, Column column);

    public abstract String[] buildCreateTable(DatabaseFile file);

    public abstract String quote(String name);

    public abstract int getErrorCode();

    public abstract String getDialectName();

    public abstract boolean supportsCatalogs();

    /**
     * Schemas are assumed supported unless a subclass says otherwise, while catalog support must
     * be declared by every subclass.
     */
    public boolean supportsSchemas() {
        return true;
    }

    /**
     * The double quote is the SQL-standard identifier quote; dialects that use another character
     * override this.
     */
    public String getQuoteChar() {
        return "\"";
    }

    /**
     * Returns value unchanged and ignores name.
     */
    public String formatDefault(String value, String name) {
        return value;
    }

    /**
     * Returns null for any column and row, so timestamp reading needs a subclass override.
     */
    public Object readTimestamp(Column column, ResultSet resultSet, int index) {
        return null;
    }

    public Object getCursor() {
        return null;
    }

    /**
     * Builder choice is left to SqlDialect.newBuilder.
     */
    public SqlBuilder createHandler() {
        return super.newBuilder();
    }

    /**
     * The SQL type keyword comes from SqlDialect.keywordFor.
     */
    public String typeName(int type) {
        return super.keywordFor(type);
    }

    /**
     * Reports failure unless overridden; openConnection below behaves the same way.
     */
    public boolean connect(String url, String user, String password, String database, String options) {
        return false;
    }

    /**
     * This overload takes bound arguments; the overload further down takes a timeout instead.
     */
    public boolean execute(String statement, Object[] args) {
        return false;
    }

    /**
     * From here on, each override returns a neutral value: 0 for counts and widths, null for
     * reads, names and SQL text, and false for status checks and executions.
     */
    @Override
    public int countRecords(DatabaseFile file, RecordCursor cursor) {
        return 0;
    }

    @Override
    public Integer readInt(int columnNumber, boolean closeConnection) {
        return null;
    }

    @Override
    public Object[] readRow(Object[] columns, int count, int row) {
        return null;
    }

    @Override
    public Object formatNumber(Object value, int type) {
        return null;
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
    public long columnWidth(DatabaseFile file, Column column) {
        return 0;
    }

    /**
     * Returns an empty string rather than null, unlike the other string getters here.
     */
    @Override
    public String defaultSuffix() {
        return "";
    }

    @Override
    public String[] tableNames(DatabaseFile file) {
        return null;
    }

    @Override
    public String getSpacing() {
        return null;
    }

    @Override
    public Object getDefaultValue() {
        return null;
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
    public String getLabel() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Does nothing; errorCode and errorMessage keep their values.
     */
    @Override
    public void clearState() {
    }

    @Override
    public boolean isClosed() {
        return false;
    }
}
