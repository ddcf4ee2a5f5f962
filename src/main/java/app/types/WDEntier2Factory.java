/*
 * Supplies a new default WDEntier2 on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier2;

public class WDEntier2Factory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDEntier2();
   }
}
