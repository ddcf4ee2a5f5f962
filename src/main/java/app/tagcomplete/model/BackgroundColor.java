package app.tagcomplete.model;

import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

/**
 * Wrapper entre WDCouleurWL et le TagData qui permet
 * de propager la modification.
 */
public class BackgroundColor extends WDCouleurWL {
    public final TagData tag;


    /**
     * @param jeton           data qui contient l'attribut de la couleur
     * @param couleurPrecedent couleur prise en param
     */
    public BackgroundColor(TagData jeton, int couleurPrecedent) {
        super(couleurPrecedent);
        tag = jeton;
    }

    @Override
    public void a(int indexLigne, int valeur) {
        tag.backColor = valeur;
    }

}
