/*
 * Holds the label and icon shown for one popup menu entry.
 */
package app.popup;

import android.graphics.drawable.Drawable;

public final class PopupMenuItem {

    public String label;
    public Drawable icon;
    public PopupMenuItem(int id, String label, Drawable icon) {

        this.label = label;
        this.icon = icon;
    }

    public final Drawable getIcon(){
        return icon;
    }
}
