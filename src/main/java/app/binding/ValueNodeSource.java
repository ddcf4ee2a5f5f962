package app.binding;

import app.query.cursor.DataNode;
import app.binding.model.BindingResult;

/**
 * Expose l'entrée liée qui fournit une valeur au résultat de la requête.
 */
public interface ValueNodeSource extends BindingResult {

	DataNode getNode();

}
