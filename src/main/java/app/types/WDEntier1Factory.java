/*
 * Supplies a new default WDEntier1 on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier1;

public class WDEntier1Factory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDEntier1();
   }
}
