/*
 * Supplies a new default WDDate on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

public class WDDateFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDDate();
   }
}
