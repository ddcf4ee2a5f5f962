package app.query.cursor.sql.builder;

public abstract class SqlRequest {

	/**
	 * The SQL text of the request.
	 */
	public abstract String getText();
}
