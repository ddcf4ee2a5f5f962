/*
 * Base for column metadata: subclasses supply the length, while name and type are public fields
 * that final getters also read.
 */
package app.query.cursor;

public abstract class ColumnInfo {
   public String name;
   public int type;

   public abstract int getLength();

   public final String getName() {
      return name;
   }

   public final int getType() {
      return type;
   }
}
