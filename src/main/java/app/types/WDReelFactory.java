/*
 * Supplies a new default WDReel on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDReelFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDReel();
   }
}
