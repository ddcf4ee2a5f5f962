package app.context;

import app.text.convert.ValueConverter;

import fr.pcsoft.wdjava.core.WDObjet;

public final class StringPartCursor {
	
	public long[] offsets;
	public int objectHash;
	public int charCount;
	public boolean forward = true;
	public int position = 0;
	
	public StringPartCursor(WDObjet string, long[] offsets, boolean forward) {
		objectHash = string.hashCode();
		charCount = string.getNbCaractere();
		this.forward = forward;
		this.offsets = offsets;
		if (!forward)
			position = offsets.length - 1;
	}
	
	/** renvoie la prochaine partie de la chaine */
	public final WDObjet getPart(WDObjet _pparent, int _pnIndexPartie) {
		int _pnTotalPartieChaine = offsets.length;
		if (_pnIndexPartie < 0 || _pnIndexPartie >= _pnTotalPartieChaine)
			// La partie de la chaîne n'existe pas
			return null;
		// Récup partie
		long _paPositions = offsets[_pnIndexPartie];
		int pos = ValueConverter.increment((int) _paPositions);
		int len = (int) (_paPositions >> 32);
		return _pparent.extrairePartieChaine(pos, len);
	}
	
	// renvoie true si curseur non positionnable
	public final boolean isAtEnd() {
		if (forward) {
			return position > offsets.length - 1;
		}
		return position < 0;
	}
}
