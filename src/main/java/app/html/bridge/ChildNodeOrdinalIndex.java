package app.html.bridge;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Table de conversion entre EWDPropriete et leur index dans les switch de
 * {@link HtmlNodeBase}.
 */
public class ChildNodeOrdinalIndex
{
  /**
   * Tableau de dimension égale au nombre d'entrées de l'énumération
   * {@link EWDPropriete}, associant à l'ordinal de chaque entrée un index dans
   * les switch de {@link HtmlNodeBase}. Les entrées non utilisées sont à {@code 0}.
   */
  public static final int[] indexByOrdinal = new int[EWDPropriete.values().length];

  static
  {
    try { indexByOrdinal[EWDPropriete.PROP_NOEUDFILS.ordinal()] = 1; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_NOEUDFILSPARNOM.ordinal()] = 2; } catch (NoSuchFieldError e) { }
  }
}
