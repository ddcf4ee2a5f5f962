/*
 * Supplies a new default WDDateHeure on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDDateHeureFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDDateHeure();
   }
}
