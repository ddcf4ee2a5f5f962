package app.classmember;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

/**
 * Parcours d'une collection au moyen d'un itérateur natif
 * 
 */
public class JniParcours implements IWDParcours {

	/** Identifiant interne de l'itérateur */
	public long iteratorId = 0;

	/** Le sens du parcours */
	public boolean ascending = false;

	/**
	 * L'état du parcours :
	 * <ul>
	 * <li>true : Le parcours est initialisé</li>
	 * <li>false : Le parcours n'est pas initialisé</li>
	 * </ul>
	 */
	public boolean started = false;

	/** La variable du parcours */
	public WDObjet variable = null;

	/** Index du parcours {@link JniParcours#variable} */
	public WDObjet index = null;

	/**
	 * Constructeur du parcours<br/>
	 * <ul>
	 * <li>Ouverture de l'itérateur natif</li>
	 * </ul>
	 */
	public JniParcours(JniListCollection owner, WDObjet variable, WDObjet index, boolean ascending) {
		// Opens the native iterator once; an id of 0 means opening failed and testParcours always
		// returns false.
		this.variable = variable;
		this.index = index;
		this.ascending = ascending;

		try {
			iteratorId = WDJNIHelper.f(owner.parentRef.getIdentifiantJNI(),
				owner.getMethodId());
		} catch (WDJNIException e) {
			// Pas d'itérateur
			WDErreurManager.a(e);
		}
	}

	/**
	 * Fermeture du parcours
	 */
	@Override
	public void finParcours() {
		release();
	}

	/**
	 * Méthode permettant d'obtenir la variable manipulée par la boucle du
	 * parcours
	 * 
	 * @return {@link WDObjet} la variable manipulée dans le parcours
	 */
	@Override
	public WDObjet getVariableParcours() {
		return variable;
	}

	/**
	 * Ferme l'itérateur natif et libère les variables du parcours
	 */
	@Override
	public void release() {
		// Closes the iterator only if it was opened; the id is not reset, so calling twice closes
		// it again.
		if (iteratorId != 0) {
			try {
				WDJNIHelper.c(iteratorId);
			} catch (WDJNIException e) {
				WDErreurManager.a(e);
			}
		}
		variable = null;
		index = null;
	}

	/**
	 * Retourne la variable du parcours
	 * 
	 * @return {@link Object} la variable du parcours
	 */
	@Override
	public Object getElementCourant() {
		return variable;
	}

	@Override
	public boolean testParcours() {
		try {
			if (iteratorId == 0) {
				return false;
			}

			// After the first step the codes are 1 forward and 2 backward; the first step uses 0
			// or 3 to place the iterator at an end.
			if (started) {
				WDObjet[] pair = WDJNIHelper.l(iteratorId,
					ascending ? 1 : 2);

				// A null pair marks the end of the native iteration.
				if (pair != null) {
					started = true;

					// The first cell is the key or index and the second the value, copied into the
					// loop variables.
					index.setValeur(pair[0]);
					variable.setValeur(pair[1]);

					return true;
				}
			} else {
				WDObjet pair[] = WDJNIHelper.l(iteratorId,
					ascending ? 0 : 3);
				if (pair != null) {
					started = true;

					index.setValeur(pair[0]);
					variable.setValeur(pair[1]);

					return true;
				}
			}

		} catch (WDJNIException e) {
			WDErreurManager.a(e);
		}

		return false;
	}

}
