/*
 * Supplies a new default WDUUID256 on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDUUID256;

public class WDUUID256Factory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDUUID256();
   }
}
