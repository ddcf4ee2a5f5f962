/*
 * Row layout for the repeater's editor. While hideOwnEditor is true it skips drawing the container
 * view of the editor's edited champ, unless that champ is a CellItem.
 */
package app.ui.tag.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.data.Control;
import app.lib.core.ui.field.cell.CellItem;

public class EditorContainer extends TagRowLayout {
    public final TagHost owner;
    /**
     * Starts false in the constructor, so every child is drawn until it is set.
     */
    public boolean hideOwnEditor;

    @Override
    public boolean drawChild(Canvas canvas, View view, long drawingTime) {
        RepeaterEditor editor = this.owner.repeater.getEditor();
        Control editedChamp = editor.editedChamp;
        // While hidden, the container of the edited champ is not drawn (cell items are always drawn)
        if (!this.hideOwnEditor || view != editedChamp.getCompConteneur() || (editedChamp instanceof CellItem)) {
            return super.drawChild(canvas, view, drawingTime);
        }
        return false;
    }

    public EditorContainer(TagHost host, Context context) {
        super(host, context);
        this.hideOwnEditor = false;
        this.owner = host;
    }
}
