/*
 * Describes a view that is attached to a control, exposes its render surface and renderer, and
 * answers property, flag, editability and visibility queries by integer key.
 */
package app.rendering.view;

import app.ui.ChampDataBase;
import app.data.Control;
import app.rendering.RenderSurface;

import fr.pcsoft.wdjava.core.WDObjet;

public interface RenderView extends ChampDataBase {
    void attach(Control control);

    RenderSurface getRenderSurface();

    Control getRenderer();

    WDObjet getProperty(int i);

    boolean hasFlag(int i);

    boolean isEditable();

    boolean isVisible();
}
