/*
 * Supplies a new default WDProcedure on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDProcedure;

public class WDProcedureFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDProcedure();
   }
}
