/*
 * Maps EWDPropriete constants to case numbers for switches over cookie properties. The array has
 * one slot per constant, the six listed ones get 1 to 6, and every other slot stays 0.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class CookiePropertyOrdinals
{

    public static final int ordinals[];

    static 
    {
        ordinals = new int[EWDPropriete.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) leaves only that slot at 0 and the rest of the block still runs.
        try
        {
            ordinals[EWDPropriete.PROP_NOM.ordinal()] = 1;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_VALEUR.ordinal()] = 2;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_COMMENTAIRE.ordinal()] = 3;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_DOMAINE.ordinal()] = 4;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_CHEMIN.ordinal()] = 5;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[EWDPropriete.PROP_EXPIRATION.ordinal()] = 6;
        }
        catch(NoSuchFieldError _ex)
        {
        }
    }
}
