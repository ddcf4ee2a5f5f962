package app.query.session;

public interface DbSession {

	QueryStatement createStatement(String string, String string2);

	String getSqlText(String string, boolean b);

	String buildSql(boolean b, boolean c);

	void commit();

	void addError(int i, String string);

	boolean register(QueryStatement statement);

	String getStatus();

	int getId();

	boolean isClosed();

	void close();

}
