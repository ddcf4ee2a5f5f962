/*
 * Default-constructed WDDate value, reported as internal by isVariableInterne.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDDate;

public class DateVariable
  extends WDDate
{
  @Override
  public boolean isVariableInterne() {
    return true;
  }
}
