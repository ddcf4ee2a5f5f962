/*
 * Holds one tag's label, text, checked flag, colours and tooltip as public fields, with a copy
 * constructor and text accessors that never return or store null. createBackground and
 * createForeground wrap a stored colour in a WDCouleurWL subclass whose a(int, int) writes a new
 * value back into this object's backColor or foreColor.
 */
package app.tagcomplete.model;

import app.mobile.core.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

/**
 * Structure de transport des données d'un jeton.
 */
public final class TagData {
    /**
     * Marks a colour as not set; both colour fields start at this value and go through
     * ColorUtils.toWLColor when wrapped.
     */
    private static final int COULEUR_BASE = -9999;
    public String text = "";

    public TagData(TagData source) {
        label = source.label;
        text = source.text;
        checked = source.checked;
        backColor = source.backColor;
        foreColor = source.foreColor;
        tooltip = source.tooltip;
    }

    public TagData() {
    }

    public WDCouleurWL createBackground() {
        return new BackgroundColor(this, ColorUtils
                .toWLColor(backColor));
    }

    public WDCouleurWL createForeground() {
        return new ForegroundColor(this, ColorUtils.toWLColor(foreColor));
    }

    public final String getText() {
        return (text != null) ? text : "";
    }

    public final void setText(String aLibelle) {
        // Trims the input, so " a b " is stored as "a b"; null becomes an empty string.
        text = (aLibelle != null) ? aLibelle.trim() : "";
    }

    public String label = null;

    public boolean checked = false;

    public int backColor = COULEUR_BASE;

    public int foreColor = COULEUR_BASE;

    public String tooltip = null;
}
