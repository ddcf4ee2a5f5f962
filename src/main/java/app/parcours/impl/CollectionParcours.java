/*
 * Gives AbstractParcours a count and indexed access over an IWDCollection; when the traversal
 * variable is a MemberVariable, the rank variable receives each element's member index.
 */
package app.parcours.impl;

import app.MemberVariable;
import app.classmember.AbstractMember;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Parcours spécifique pour les collection
 * 
 */
public class CollectionParcours extends AbstractParcours {

	/** La collection réelle */
	public IWDCollection col;

	/** Vrai si la variable du parcours est une variable de membre */
	public final boolean memberVariable;

	public CollectionParcours(IWDCollection c, WDObjet s, WDObjet v, WDObjet ctx,
		boolean parcourAscendant, boolean serialiser) {
		super(s, v, ctx, parcourAscendant, serialiser);

		col = c;
		memberVariable = s != null && MemberVariable.class.isAssignableFrom(s.getClass());
	}

	@Override
	public int getCount() {
		return (int) col.getNbElementTotal();
	}

	@Override
	public WDObjet getElementAt(int indice) {
		// Out-of-range positions give null, which ends the base traversal: descending over 3
		// elements visits 2, 1, 0, then -1 stops it.
		return indice >= 0 && indice < (int) col.getNbElementTotal() ? col.getElementByIndice(indice) : null;
	}
	
	@Override
	public void updateCounter() {
		if (var != null && memberVariable) {
			// Requires the current element to be an AbstractMember, as it is cast unconditionally.
			var.setValeur((((AbstractMember) elt).index));
		} else {
			super.updateCounter();
		}
	}

	@Override
	public void release() {
		super.release();

		col = null;
	}
}
