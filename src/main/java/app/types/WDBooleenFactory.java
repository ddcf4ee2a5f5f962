/*
 * Supplies a new default WDBooleen on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDBooleenFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDBooleen();
   }
}
