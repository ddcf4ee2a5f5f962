/*
 * Pairs a color with its WDTrait; the two-int override ignores its arguments and passes the trait
 * and this object to WDTrait.a.
 */
package app.drawing.border;

import fr.pcsoft.wdjava.ui.cadre.WDTrait;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public class TraitColor extends WDCouleurWL {
    public final WDTrait trait;

    public TraitColor(WDTrait trait, int color)
    {
        super(color);
        this.trait = trait;
    }

    @Override
    public void a(int o, int n)
    {
        WDTrait.a(trait, this);
    }
}
