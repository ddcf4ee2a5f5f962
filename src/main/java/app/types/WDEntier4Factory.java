/*
 * Supplies a new default WDEntier4 on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDEntier4Factory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDEntier4();
   }
}
