package app.ui.tag.layout;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * A row of a looper and the looper it belongs to.
 */
public class RowPanel {
    public WDZoneRepetee host;
    /**
     * Stays -1 until the panel is given a row.
     */
    public int rowIndex = -1;
}
