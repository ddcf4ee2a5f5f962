package app.html.bridge;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Table de conversion entre les entrées de {@link EWDPropriete} et un index de switch.
 */
public class NameValueOrdinalIndex
{
  /**
   * Tableau de dimension égale au nombre d'entrées de l'énumération
   * {@link EWDPropriete}, associant à l'ordinal de chaque entrée un index de
   * switch. Les entrées non utilisées sont à {@code 0}.
   */
  public static final int[] indexByOrdinal = new int[EWDPropriete.values().length];

  static
  {
    try { indexByOrdinal[EWDPropriete.PROP_NOM.ordinal()] = 1; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_VALEUR.ordinal()] = 2; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_EXISTE.ordinal()] = 3; } catch (NoSuchFieldError e) { }
  }
}
