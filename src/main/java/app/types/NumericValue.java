/*
 * Interface for a value that can be read as an int, a double or a BigDecimal.
 */
package app.types;

import java.math.BigDecimal;

public interface NumericValue {
   int getInt();

   double getDouble();

   BigDecimal getBigDecimal();
}
