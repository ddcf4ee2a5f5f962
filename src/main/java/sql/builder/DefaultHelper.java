/*
 * SQL builder bound to a TableSqlDialect; all its behaviour comes from SqlBuilder.
 */
package sql.builder;

import jdbc.dialect.TableSqlDialect;

public class DefaultHelper extends SqlBuilder {

  public DefaultHelper(TableSqlDialect dialect) {
    super(dialect);
  }
}
