package app.html.bridge;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Table de conversion entre les entrées de {@link EWDPropriete} et un index de switch.
 */
public class NodeOrdinalIndex
{
  /**
   * Tableau de dimension égale au nombre d'entrées de l'énumération
   * {@link EWDPropriete}, associant à l'ordinal de chaque entrée un index de
   * switch. Les entrées non utilisées sont à {@code 0}.
   */
  public static final int[] indexByOrdinal = new int[EWDPropriete.values().length];

  static
  {
    try { indexByOrdinal[EWDPropriete.PROP_TEXTE.ordinal()] = 1; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_HTMLEXTERNE.ordinal()] = 2; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_HTMLINTERNE.ordinal()] = 3; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_TYPE.ordinal()] = 4; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_OCCURRENCE.ordinal()] = 5; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_EXISTE.ordinal()] = 6; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_NOMBALISE.ordinal()] = 7; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_PARENT.ordinal()] = 8; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_INDICE.ordinal()] = 9; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_NOEUDHOMONYME.ordinal()] = 10; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_ATTRIBUT.ordinal()] = 11; } catch (NoSuchFieldError e) { }
    try { indexByOrdinal[EWDPropriete.PROP_ATTRIBUTPARNOM.ordinal()] = 12; } catch (NoSuchFieldError e) { }
  }
}
