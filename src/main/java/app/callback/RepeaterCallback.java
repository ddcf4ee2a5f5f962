/*
 * Extends ChampDataBase with three callbacks, each taking one int argument.
 */
package app.callback;

import app.ui.ChampDataBase;

public interface RepeaterCallback extends ChampDataBase {
    void onItemSelected(int i);

    void onItemChanged(int i);

    void onItemRemoved(int i);
}
