package app.ui.tag.layout;

import app.data.Control;

import java.util.ArrayList;

/**
 * The field copies made for the rows of a looper.
 */
public class ChampCache {
    /**
     * One shared instance; copies stay listed until clear() is called, and a duplicate is kept.
     */
    public static final ChampCache instance = new ChampCache();
    public final ArrayList<Control> champs = new ArrayList<Control>();

    public void add(Control champ) {
        champs.add(champ);
    }

    public void clear() {
        champs.clear();
    }
}
