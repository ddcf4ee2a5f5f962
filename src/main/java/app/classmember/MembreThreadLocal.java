package app.classmember;

import fr.pcsoft.wdjava.core.poo.WDClasse;

/**
 * Supplies a fresh WDClasse.Membre to each thread.
 */
public class MembreThreadLocal extends ThreadLocal
{
	 @Override
	  public Object initialValue()
	   {  
		    return new WDClasse.Membre();
	   }
}
