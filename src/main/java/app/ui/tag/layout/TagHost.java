package app.ui.tag.layout;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Draws the rows of a looper and the editor of its current row.
 */
public class TagHost extends ChampHost {
    /**
     * Draws rows exactly as ChampHost does; only the type differs.
     */
    public TagHost(WDZoneRepetee repeater) {
        super(repeater);
    }
}
