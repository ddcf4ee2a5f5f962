/*
 * Default-constructed WDNumerique value, reported as internal by isVariableInterne.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDNumerique;

public class NumericVariable
  extends WDNumerique
{
  @Override
  public boolean isVariableInterne() {
    return true;
  }
}
