/*
 * Supplies a new default WDHeure on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class WDHeureFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDHeure();
   }
}
