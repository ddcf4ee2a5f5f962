/*
 * Describes a control base that reports its rendering mode and returns a WDObjet value for a pair
 * of integer indices.
 */
package app.rendering;

import app.data.ControlBase;
import app.data.RenderingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public interface RenderSurface extends ControlBase {
    RenderingMode getRenderingMode();

    WDObjet getValue(int i, int i2);
}
