/*
 * Supplies a new default WDVariant on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

public class WDVariantFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDVariant();
   }
}
