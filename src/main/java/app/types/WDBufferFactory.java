/*
 * Supplies a new default WDBuffer on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDBufferFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDBuffer();
   }
}
