/*
 * Contract for a database session that creates and registers named statements, builds SQL text,
 * records errors, commits, and reports its id, status and closed state.
 */
package app.query.session;

public interface DbSession {

	QueryStatement createStatement(String name, String text);

	String getSqlText(String paramName, boolean scriptMode);

	String buildSql(boolean scriptMode, boolean bbcode);

	void commit();

	void addError(int i, String message);

	boolean register(QueryStatement statement);

	String getStatus();

	int getId();

	boolean isClosed();

	void close();

}
