/*
 * SQL builder bound to a NullSqlDialect; all its behaviour comes from SqlBuilder.
 */
package sql.builder;

import app.query.cursor.NullSqlDialect;

public class ConstantBuilder extends SqlBuilder {

  public ConstantBuilder(NullSqlDialect dialect) {
    super(dialect);
  }
}
