/*
 * Immutable set of query flags, values and ordering. The shared EMPTY instance marks the absent
 * case, and only the one-argument constructor can set empty to true, which leaves every option at
 * its default.
 */
package app.query.cursor;

public class QueryOptions {
   public final boolean distinct;
   public final boolean cacheable;
   public final Object[] values;
   public final OrderSpec order;
   public final boolean lazy;
   public static final QueryOptions EMPTY = new QueryOptions(true);
   public final boolean empty;

   public QueryOptions(boolean empty) {
      distinct = false;
      cacheable = false;
      values = null;
      order = null;
      lazy = false;
      this.empty = empty;
   }

   public QueryOptions(boolean distinct, boolean cacheable, Object[] values, OrderSpec order, boolean lazy) {
      this.distinct = distinct;
      this.cacheable = cacheable;
      this.values = values;
      this.order = order;
      this.lazy = lazy;
      empty = false;
   }
}
