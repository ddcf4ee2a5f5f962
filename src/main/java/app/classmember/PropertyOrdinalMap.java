/*
 * Builds, once at class load, a table from EWDPropriete ordinals to the case numbers 1 to 4 for
 * PROP_VALEUR, PROP_TYPE, PROP_OCCURRENCE and PROP_EXISTE; every other ordinal stays 0. Each
 * assignment sits in its own try, so a constant missing from the loaded enum raises
 * NoSuchFieldError and leaves only that entry unset.
 */
package app.classmember;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Maps EWDPropriete ordinals to switch case indices.
 */
public class PropertyOrdinalMap {
	
    public final static int switchMap[]= new int [EWDPropriete.values().length]; 
    
    static 
    {
    	 try
         {
         switchMap[EWDPropriete.PROP_VALEUR.ordinal()] = 1;
         }
         catch (NoSuchFieldError ech) 
         {}
         
         try
         {
          switchMap[EWDPropriete.PROP_TYPE.ordinal()] = 2;
         }
         catch (NoSuchFieldError ech) 
         {}
         
         try
         {
         switchMap[EWDPropriete.PROP_OCCURRENCE.ordinal()] = 3;
         }
         catch (NoSuchFieldError ech) 
         {}
         
         try
         {
         switchMap[EWDPropriete.PROP_EXISTE.ordinal()] = 4;
         }
         catch (NoSuchFieldError ech) 
         {}
    }

}
