/*
 * Supplies a new WDRectangle, with all four constructor arguments zero, on each create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDRectangle;

public class WDRectangleFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDRectangle(0, 0, 0, 0);
   }
}
