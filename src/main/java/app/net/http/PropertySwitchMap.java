/*
 * Maps each EWDPropriete ordinal to a case number: 1, 2 and 3 for three properties and 0 for all
 * others. A NoSuchFieldError is caught, and that slot stays 0.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertySwitchMap
{
  public static final int[] ordinals = new int[EWDPropriete.values().length];

  static
  {
    try
    {
      ordinals[EWDPropriete.PROP_JAUGE.ordinal()] = 1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_FREQUENCE.ordinal()] = 2;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_PROCEDURE.ordinal()] = 3;
    }
    catch (NoSuchFieldError e)
    {
    }
  }
}
