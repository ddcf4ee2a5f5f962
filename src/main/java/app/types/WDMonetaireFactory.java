/*
 * Supplies a new default WDMonetaire on each ObjectFactory.create call.
 */
package app.types;

import app.zentalix.ObjectFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class WDMonetaireFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDMonetaire();
   }
}
