package app.rdv.source;

import app.data.AnchorableField;
import app.data.Control;

/**
 * Fabrique de {@link IntArrayProvider} à partir d'un champ.
 */
public interface SourceFactory extends AnchorableField
{

  /**
   * Retourne une {@link IntArrayProvider} pour le champ passé en paramètre.
   */
  IntArrayProvider createSource(Control field);
}
