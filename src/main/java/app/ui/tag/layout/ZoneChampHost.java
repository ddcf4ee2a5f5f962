/*
 * Interface extending ControlBase with five methods: the rendering mode, focus given to and ended
 * on a Control, image loading for a CellItem, and property value changes of a Control.
 */
package app.ui.tag.layout;

import app.bitmap.DrawableLoadTask;
import app.data.Control;
import app.data.ControlBase;
import app.data.RenderingMode;
import app.lib.core.ui.field.cell.CellItem;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public interface ZoneChampHost extends ControlBase {
    RenderingMode getRenderingMode();

    void giveFocus(Control champ);

    boolean loadImage(CellItem cellItem, DrawableLoadTask loadTask);

    void notifFinFocus(Control champ);

    void onChampPropertyValueChanged(Control champ, EWDPropriete propriete, WDObjet valeur);
}
