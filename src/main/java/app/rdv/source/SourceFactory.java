package app.rdv.source;

import app.data.AnchorableField;
import app.core.runtime.data.field.DataField;

/**
 * Fabrique de {@link IntArrayProvider} à partir d'un champ.
 */
public interface SourceFactory extends AnchorableField
{

  /**
   * Retourne une {@link IntArrayProvider} pour le champ passé en paramètre.
   */
  IntArrayProvider createSource(DataField field);
}
