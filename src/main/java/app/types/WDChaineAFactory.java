/*
 * Supplies a new default WDChaineA on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDChaineAFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDChaineA();
   }
}
