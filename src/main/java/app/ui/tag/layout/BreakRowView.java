package app.ui.tag.layout;

import android.content.Context;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The view of a break of a looper, shown above the rows it heads.
 */
public abstract class BreakRowView extends FrameLayout {
    public final WDZoneRepetee zone;
    public final WDRuptureZR rupture;

    /**
     * Keeps the looper and the break this view draws; both fields are final, so they cannot change
     * afterwards.
     */
    public BreakRowView(WDZoneRepetee zone, Context context, WDRuptureZR rupture) {
        super(context);
        this.zone = zone;
        this.rupture = rupture;
    }

    /**
     * Each kind of break view decides how it finds the index of the row it heads.
     */
    public abstract int getRowIndex();
}
