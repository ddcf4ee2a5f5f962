/*
 * Maps EWDPropriete constants to case numbers 1 to 6, from PROP_CONTENU through PROP_ENTETE in the
 * order listed. The array has one slot per constant, and every other slot stays 0.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyOrdinals
{

    public static final int ordinals[];

    static 
    {
        ordinals = new int[EWDPropriete.values().length];
        // Each try guards one constant, so a NoSuchFieldError at run time leaves only that slot at
        // 0.
        try
        {
            ordinals[EWDPropriete.PROP_CONTENU.ordinal()] = 1;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_ENTETEBRUT.ordinal()] = 2;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_CODEETAT.ordinal()] = 3;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_DESCRIPTIONCODEETAT.ordinal()] = 4;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_CONTENTTYPE.ordinal()] = 5;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_ENTETE.ordinal()] = 6;
        }
        catch(NoSuchFieldError _ex)
        {
        }
    }
}
