/*
 * Data field that accepts a named integer parameter for its image animation.
 */
package app.ui.widgets.animation;

import app.ui.ChampDataBase;

public interface CellItem extends ChampDataBase {

	void setParamAnimationImage(String name, int value);
}
