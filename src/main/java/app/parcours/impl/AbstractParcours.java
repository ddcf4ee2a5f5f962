package app.parcours.impl;

import app.context.ContextHolder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Parcours de base pour l'ensemble des implémentations spécifiques
 * 
 */
public abstract class AbstractParcours implements IWDParcours {

	/** La variable recevant le dernier élément en fin de parcours */
	public WDObjet source = null;

	/** La variable recevant le rang courant */
	public WDObjet var = null;

	/** La variable recevant le nombre d'éléments parcourus */
	public WDObjet index = null;

	/** L'indice de l'élément courant dans la source */
	public int position;

	/** Le rang courant, à partir de 1 */
	public int counter;

	/** Le nombre d'éléments parcourus */
	public long count = 0;

	/** L'objet actuel */
	public WDObjet elt;

	/** Sens du parcours */
	public boolean asc = true;

	/** Indique si le parcours a démarré */
	public boolean init = false;

	public boolean serialize = false;

	/**
	 * Subclasses must not rely on their own fields inside init() or register(), since both run
	 * before the subclass constructor body.
	 */
	public AbstractParcours(WDObjet s, WDObjet v, WDObjet ctx,
		boolean parcourAscendant, boolean serialiser) {
		source = s;
		var = v;
		index = ctx;
		asc = parcourAscendant;
		serialize = serialiser;

		init();

		// Pushed on the context stack here; finParcours pops it, so every started iteration must
		// be finished.
		register();

		// Reset after init() so an override cannot leave a stale position.
		position = 0;
		counter = 0;
		elt = null;
	}

	@Override
	public final Object getElementCourant() {
		return elt;
	}

	public void init() {
	}

	public void register() {
		ContextHolder.getContexte().pushParcours(this);
	}

	@Override
	public void release() {
		source = null;
		var = null;
		index = null;
		elt = null;
	}

	/**
	 * Returns false once the index leaves the source; elt then keeps the last element found.
	 */
	@Override
	public boolean testParcours() {
		boolean arret = false;
		WDObjet objet;

		if (!init) {
			init = true;
			
			if (asc) {
				counter = 1;
				position = 0;
				if ((objet = getElementAt(position)) != null && serialize) {
					// With serialize, the loop works on a copy so changes do not reach the source
					// element.
					objet = objet.getClone();
				}
			} else {
				// Descending starts at the last index, e.g. 5 elements gives counter 5 and
				// position 4.
				counter = getCount();
				position = counter - 1;
				if ((objet = getElementAt(position)) != null && serialize) {
					objet = objet.getClone();
				}
			}

			// L'élément courant est conservé quand la source est épuisée
			if (objet != null) {
				elt = objet;
				arret = true;
			}
		} else {
			if (asc) {
				counter++;
				position++;
				if ((objet = getElementAt(position)) != null && serialize) {
					objet = objet.getClone();
				}
			} else {
				counter--;
				position--;
				if ((objet = getElementAt(position)) != null && serialize) {
					objet = objet.getClone();
				}
			}

			if (objet != null) {
				elt = objet;
				arret = true;
			}
		}

		if (arret) {
			count++;

			// Done only on success, so var and index keep their last valid values at the end.
			updateCounter();
			
			if (index != null) {
				index.setValeur(count);
			}
		}

		return arret;
	}
	
	public void updateCounter() {
		if (var != null) {
			var.setValeur(counter);
		}	 
	}

	@Override
	public void finParcours() {
		if (elt != null) {
			try {
				// Errors while copying the last element back are ignored so the pop below still
				// runs.
				source.setValeur(elt);
			} catch (Exception e) {
			}
		}
		ContextHolder.getContexte().popParcours();

	}

	@Override
	public final WDObjet getVariableParcours() {
		return elt;
	}

	public abstract int getCount();

	public abstract WDObjet getElementAt(int position);
}
