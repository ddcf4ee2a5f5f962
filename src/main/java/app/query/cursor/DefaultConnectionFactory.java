/*
 * Object factory whose create call returns a new WDHF_Connexion each time it is called.
 */
package app.query.cursor;

import app.zentalix.ObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public class DefaultConnectionFactory implements ObjectFactory {
   @Override
   public WDObjet create() {
      return new WDHF_Connexion("");
   }
}
