/*
 * Resets one class member to its empty state. Associative arrays are cleared and the method
 * returns. Other arrays are refilled from their own elements, read at positions 1 to capacity. The
 * member variable is then reset with razVariable.
 */
package app.classmember;

import app.tableau.AssociativeCollection;
import app.text.convert.MemberAction;

import fr.pcsoft.wdjava.core.poo.WDClasse;

public  class ArrayMemberReset implements MemberAction
{
	@Override
	public void apply(  Object object)
	{
		WDClasse.Membre membre=( (WDClasse.Membre) object );
		AssociativeCollection asArray = membre.m_refMembre .checkType(AssociativeCollection.class);
		
		if(asArray!=null)
		{
			// Associative arrays are only cleared
			if(asArray.isTableauAssociatif())
			{
				asArray.clear();
				return;
			}
			int[] elements=new int[asArray.getCapacity()];
			for (int i=0;i<elements.length;i++)
				elements[i]=asArray.getElementAt(i+1);
			asArray.fillFrom(elements, 0);
		}
		membre.m_refMembre.razVariable();
	}


	public ArrayMemberReset(final WDClasse owner  )
	{
	}


}
