/*
 * WDNumerique value that reports itself as internal.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDNumerique;

public class NumericObjectVariable
  extends WDNumerique
{
  public NumericObjectVariable(WDObjet pAttribut) {
    // Builds with the no-argument superclass constructor, then assigns the given object through
    // setValeur.
    setValeur(pAttribut);
  }

  @Override
  public boolean isVariableInterne() {
    return true;
  }
}
