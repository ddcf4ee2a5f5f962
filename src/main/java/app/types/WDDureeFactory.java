/*
 * Supplies a new default WDDuree on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class WDDureeFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDDuree();
   }
}
