package app.classmember;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDAbstractInstance;

/*
 * An object exposing its members or properties by name, which can be wrapped by a WDAbstractInstance.
 */
public  interface PropertyHolder 
{

	public abstract int getTypeVar() ;

	public abstract String getNomType();

	public abstract WDObjet findMemberOrPropertyByName(String strName,boolean caseSensitive) ;

	public void setInstanceWrapper(WDAbstractInstance instanceWrapper);

	public WDAbstractInstance getInstanceWrapper();
}
