package app.ui.tag.input;

import android.graphics.drawable.Drawable;

import app.data.FieldView;

/**
 * An edit field: its text and the action button drawn at its end.
 */
public abstract class TagInputView extends FieldView {

    public Drawable actionButtonDrawable;

    public Drawable getActionButtonDrawable() {
        return actionButtonDrawable;
    }

    public abstract boolean isChampSaisieMultiLigne();
}
