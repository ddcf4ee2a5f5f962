/*
 * Supplies a new WDPoint, with both constructor arguments zero, on each create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDPoint;

public class WDPointFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDPoint(0, 0);
   }
}
