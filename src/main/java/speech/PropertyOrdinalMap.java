/*
 * Builds a lookup table from EWDPropriete ordinals to the case numbers 1 to 6 for six properties;
 * every other slot stays 0.
 */
package speech;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyOrdinalMap
{
  /**
   * Sized to the enum's value count at load time, so indexing by any ordinal of that enum stays in
   * range.
   */
  public static final int[] propertyOrdinals = new int[EWDPropriete.values().length];

  /**
   * Each assignment has its own try, so a constant absent from the enum at run time
   * (NoSuchFieldError) skips only that entry and leaves its slot at 0.
   */
  static
  {
    try
    {
      propertyOrdinals[EWDPropriete.PROP_QUALITE.ordinal()] = 1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      propertyOrdinals[EWDPropriete.PROP_NOM.ordinal()] = 2;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      propertyOrdinals[EWDPropriete.PROP_LANGUE.ordinal()] = 3;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      propertyOrdinals[EWDPropriete.PROP_SOUSLANGUE.ordinal()] = 4;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      propertyOrdinals[EWDPropriete.PROP_GENRE.ordinal()] = 5;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      propertyOrdinals[EWDPropriete.PROP_IDENTIFIANT.ordinal()] = 6;
    }
    catch (NoSuchFieldError e)
    {
    }
  }

}
