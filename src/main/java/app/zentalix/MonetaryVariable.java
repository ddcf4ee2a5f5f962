/*
 * Default-constructed WDMonetaire value whose isVariableInterne override reports it as internal.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class MonetaryVariable
  extends WDMonetaire
{
  @Override
  public boolean isVariableInterne() {
    return true;
  }
}
