/*
 * Supplies a new default WDNumerique on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDNumerique;

public class WDNumeriqueFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDNumerique();
   }
}
