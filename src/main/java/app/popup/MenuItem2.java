package app.popup;

import android.graphics.drawable.Drawable;

public final class MenuItem2 {

    public String label;
    public Drawable icon;
    public MenuItem2(int id, String label, Drawable icon) {

        this.label = label;
        this.icon = icon;
    }

    public final Drawable getIcon(){
        return icon;
    }
}
