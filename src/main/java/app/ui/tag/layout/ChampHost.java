package app.ui.tag.layout;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Draws the rows of a looper whose fields are copied into each row.
 */
public class ChampHost extends RowRenderer {
    /**
     * The same looper that the renderer holds as zone, kept again under this name.
     */
    public final WDZoneRepetee repeater;

    public ChampHost(WDZoneRepetee repeater) {
        super(repeater);
        this.repeater = repeater;
    }
}
