package app.popup;

import app.ui.fastscroll.DensityUnits;

/**
 * How the entries of a popup are laid out, and the size of the icon that opens it.
 */
public enum MenuLayout {
    HORIZONTAL,
    VERTICAL;

    /**
     * Evaluated once per constant when the enum loads; both layouts get the same size.
     */
    public final int size = DensityUnits.unitToPixelsDefault(24.0f, 2);
}
