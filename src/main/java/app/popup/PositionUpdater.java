/*
 * Places a ValuePainter's popup view next to its anchor each time it runs, and does nothing once
 * the component is released. If the view has no parent yet, it is first added to the component's
 * container and made visible. A top-left point is then computed from the anchor's coordinates, the
 * scaled popup size and the painter's position code, and applied as absolute layout params. A menu
 * that is showing is refreshed after the move, and the painter's pending reference is cleared at
 * the end.
 */
package app.popup;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import android.widget.AbsoluteLayout;
import app.data.AnchorLayout;
import app.data.ComboField;
import app.debug.DebugAssert;
import app.ui.tag.input.TagInputView;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class PositionUpdater implements Runnable {
    public final ValuePainter painter;

    public PositionUpdater(ValuePainter valuePainter) {
        this.painter = valuePainter;
    }

    public void run() {
        // This early return leaves painter.pending set.
        if (this.painter.component.isReleased()) {
            return;
        }

        ValuePainter vp = this.painter;

        if (vp.popupView.getParent() == null) {
            // The container is the parent of the component's outer view. Only an AnchorLayout
            // receives the popup view; in any other case the assertion reports it and the view
            // stays detached, though it is still made visible.
            ViewGroup container = (ViewGroup) vp.component.getCompConteneur().getParent();
            DebugAssert.assertInstanceOf(container, AnchorLayout.class, ValuePainter.assertMessage);
            if ((container instanceof AnchorLayout)) {
                ((AnchorLayout) container).addView(vp.popupView);
            }
            vp.popupView.setVisibility(View.VISIBLE);
        }
        Point point = new Point();
        int x = (int) vp.anchor.getX();
        int y = (int) vp.anchor.getY();
        // The popup is treated as a square of this size; e.g. scale 1.5 with a base size of 40
        // gives 60 pixels.
        int size = (int) (vp.scale * (float) vp.layoutMode.size);
        // Codes 1 to 10, 17 and 18 place the popup around the anchor's edges, and the listed field
        // codes share one block. Any other code leaves the point at 0,0.
        switch (vp.position) {
            case 1:
                // E.g. an anchor at y 200 with size 60 gives a top of 140 minus the margin, just
                // above the anchor and aligned with its left edge.
                point.set(x, ((y - size) - ValuePainter.margin));
                break;
            case 2:
                point.set((x - size) - ValuePainter.margin, y);
                break;
            case 3:
                // Centres the popup vertically on the component's main view: that view's y plus
                // half its height, minus half the popup size.
                point.set((x - size) - ValuePainter.margin, (int) (((((float) y) + vp.component.getCompPrincipal().getY()) + (vp.component.getCompPrincipal().getHeight() / 2)) - (size / 2)));
                break;
            case 4:
                x = (x - size) - ValuePainter.margin;
                // Aligns the popup's bottom with the anchor's bottom.
                y = (y - size) + vp.anchor.getHeight();
                point.set(x, y);
                break;
            case 5:
                point.set(x, (y + vp.anchor.getHeight()) + ValuePainter.margin);
                break;
            case 6:
                point.set((x + vp.anchor.getWidth()) - size, (y - size) - ValuePainter.margin);
                break;
            case 7:
                point.set(x + vp.anchor.getWidth() + ValuePainter.margin, y);
                break;
            case 8:
                point.set(x + vp.anchor.getWidth() + ValuePainter.margin, (int) (vp.component.getCompPrincipal().getY() + y + vp.component.getCompPrincipal().getHeight() / 2 - size / 2));
                break;
            case 9:
                point.set(x + vp.anchor.getWidth() + ValuePainter.margin, (y - size) + vp.anchor.getHeight());
                break;
            case 10:
                point.set((x + vp.anchor.getWidth()) - size, y + vp.anchor.getHeight() + ValuePainter.margin);
                break;
            case 0:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 21:
                // Each checkType result is null-checked, so a component of neither type falls
                // through to the generic placement.
                TagInputView tagInput = vp.component.checkType(TagInputView.class);
                ComboField combo = vp.component.checkType(WDCombo.class);
                if (tagInput != null) {
                    int top = (int) (vp.component.getCompPrincipal().getY() + y + ValuePainter.margin);
                    View field = tagInput.getCompPrincipal();
                    Drawable actionButtonDrawable = tagInput.getActionButtonDrawable();
                    int buttonWidth;
                    // Width of the tag field's action button, read from its drawable bounds, or 0
                    // when there is none.
                    if (actionButtonDrawable != null) {
                        Rect bounds = actionButtonDrawable.getBounds();
                        buttonWidth = bounds.right - bounds.left;
                    } else {
                        buttonWidth = 0;
                    }
                    // A single-line field centres the popup vertically on the field; a multi-line
                    // one keeps it at the main view's top plus the margin.
                    if (!tagInput.isChampSaisieMultiLigne()) {
                        top = (int) (field.getY() + (float) (field.getHeight() / 2 + y) - size / 2);
                    }
                    // Places the popup inside the field's right edge, left of the button; e.g. x
                    // 10, field x 0, width 300, size 60 and button 40 give 210 minus the margin.
                    point.set(field.getWidth() + (x + (int) field.getX()) - size - buttonWidth - ValuePainter.margin, top);
                } else if (combo != null) {
                    View listComp = combo.listComp;
                    // Same right-inside placement on the combo's list view, also subtracting
                    // WDCombo.A1, and centred vertically on that view.
                    point.set(listComp.getWidth() + (x + (int) listComp.getX()) - size - WDCombo.A1 - ValuePainter.margin, (int) (listComp.getY() + (float) (listComp.getHeight() / 2 + y) - size / 2));
                } else {
                    x = (x + vp.anchor.getWidth()) - size;
                    // The generic case sits inside the anchor's right edge, centred vertically,
                    // with the margin applied leftward and downward.
                    point.set(x - ValuePainter.margin, (y + (vp.anchor.getHeight() / 2)) - (size / 2) + ValuePainter.margin);
                }
                break;
            case 17:
                // Code 17 centres the popup horizontally above the anchor, and code 18 centres it
                // below.
                point.set(((vp.anchor.getWidth() / 2) + x) - (size / 2), (y - size) - ValuePainter.margin);
                break;
            case 18:
                x = (x + (vp.anchor.getWidth() / 2)) - (size / 2);
                y += vp.anchor.getHeight();
                y += ValuePainter.margin;
                point.set(x, y);
                break;
        }
        vp.popupView.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, point.x, point.y));
        PopupMenu popupMenu = vp.menu;
        if (popupMenu != null) {
            PopupWindow popupWindow = popupMenu.popup;
            // A null window counts as not showing.
            if ((popupWindow != null ? popupWindow.isShowing() : false)) {
                vp.updateMenu();
            }
        }
        this.painter.pending = null;
    }
}
