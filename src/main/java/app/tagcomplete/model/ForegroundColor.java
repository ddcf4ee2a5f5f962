package app.tagcomplete.model;

import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

/**
 * Wrapper entre WDCouleurWL et le TagData qui permet
 * de propager la modification.
 */
public class ForegroundColor extends WDCouleurWL {
    public final TagData tag;

    public ForegroundColor(TagData jeton, int couleurPrecedent) {
        super(couleurPrecedent);
        tag = jeton;
    }

    @Override
    public void a(int indexLigne, int valeur) {
        tag.foreColor = valeur;
    }
}
