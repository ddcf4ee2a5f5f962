/*
 * Supplies a new default WDChaineU on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDChaineUFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDChaineU();
   }
}
