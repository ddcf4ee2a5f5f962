/*
 * Builds a table once, when the class loads, that gives each listed EWDPropriete constant a case
 * number from 1 to 23. A switch can then use propertyIndex[p.ordinal()], so its case numbers come
 * from this table at run time rather than from the enum's declared order.
 */
package app.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Maps property ordinals to the case numbers used in property switches.
public class PropertyIndexMap
{
  /**
   * Indexed by ordinal, and its length equals the number of enum constants, so every constant is a
   * valid index. Entries that are not listed keep 0, which is not one of the assigned numbers 1 to
   * 23.
   */
  public static final int[] propertyIndex;
  static  
  {
    // Filled in a local array and stored in the final field only after every entry has been tried.
    int tmpIndex[] = new int[EWDPropriete.values().length];
    // Each entry has its own try block. If a constant is absent from the enum at run time, the
    // NoSuchFieldError is swallowed, that entry stays 0, and the later entries are still filled.
    try
    {
      // For example, if PROP_NOMCOMPLET had ordinal 7, tmpIndex[7] would become 1, and a lookup by
      // that ordinal would return case 1.
      tmpIndex[EWDPropriete.PROP_NOMCOMPLET.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) 
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_MENUCONTEXTUEL.ordinal()] = 2;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_OCCURRENCE.ordinal()] = 3;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_VISIBLE.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) 
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_COULEUR.ordinal()] = 5;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_COULEURFOND.ordinal()] = 6;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_ETAT.ordinal()] = 7;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_OPACITE.ordinal()] = 8;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_MODIFIE.ordinal()] = 9;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICETAILLE.ordinal()] = 10;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICEBARREE.ordinal()] = 11;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICECONDENSEE.ordinal()] = 12;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICEETENDUE.ordinal()] = 13;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICEGRAS.ordinal()] = 14;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICEITALIQUE.ordinal()] = 15;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICELARGE.ordinal()] = 16;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_ENFONCE.ordinal()] = 17;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_GRISE.ordinal()] = 18;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_VISIBLEAVECANIMATION.ordinal()] = 19;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_VALEUR.ordinal()] = 20;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_MASQUESAISIE.ordinal()] = 21;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICE.ordinal()] = 22;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      tmpIndex[EWDPropriete.PROP_POLICENOM.ordinal()] = 23;
    }
    catch (NoSuchFieldError e)
    {
    }
    // Runs even when some constants were missing, so the field is always assigned and those
    // entries read as 0.
    propertyIndex = tmpIndex;
  }
}
