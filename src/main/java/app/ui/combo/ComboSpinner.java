/*
 * Spinner for a WDCombo that draws the combo's border and dropdown arrow itself and tracks when
 * its dropdown opens and closes. performClick sets dropdownOpen and notifies the DropdownListener.
 * onWindowFocusChanged clears the flag and notifies the listener on the first focus gain after
 * that. Touch events and enable changes are filtered or forwarded according to the combo's state.
 */
package app.ui.combo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import app.data.ComboAdapter;
import app.drawing.border.BaseBorder;
import app.drawing.border.BorderShape;
import app.drawing.border.ImageBorder;
import app.ui.fastscroll.CanvasUtils;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class ComboSpinner extends Spinner {
    public DropdownListener dropdownListener;
    public final WDCombo combo;
    public boolean dropdownOpen = false;

    public ComboSpinner(WDCombo combo, Context context) {
        super(context, MODE_DROPDOWN);
        this.combo = combo;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The arrow is drawn only when v1 is set. It is skipped when the border painted behind the
        // children, which happens only without a background drawable, is an ImageBorder.
        boolean drawArrow = this.combo.v1 != null;
        if (this.getBackground() == null) {
            BorderShape border = this.combo.u1;
            if (border != null) {
                ((BaseBorder) border).drawShapeWithScroll(canvas, this, null);
                if (this.combo.u1 instanceof ImageBorder) {
                    drawArrow = false;
                }
            }
        }
        super.dispatchDraw(canvas);
        if (drawArrow) {
            // The arrow box sits at the right edge and is shrunk by the widest border side. For
            // example, width 200, height 60, arrowWidth 40 and max border 2 give left 158, top 2
            // and height 56. With B1 at 10, the arrow origin is (173, 25).
            int arrowWidth = WDCombo.A1;
            int height = this.getHeight();
            int left = this.getWidth() - arrowWidth;
            int top = 0;
            BorderShape border = this.combo.u1;
            if (border != null) {
                int maxBorderWidth = border.getMaxBorderWidth();
                height -= maxBorderWidth * 2;
                left -= maxBorderWidth;
                top = 0 + maxBorderWidth;
            }
            BaseBorder arrowBorder = (BaseBorder) this.combo.v1;
            arrowBorder.drawWithPath(canvas, left, top, arrowWidth, height, null);
            arrowBorder.draw(canvas, left, top, arrowWidth, height);
            int arrowX = (int) (Math.ceil((arrowWidth - WDCombo.B1) / 2.0) + left);
            int arrowY = (int) (Math.ceil((height - WDCombo.B1) / 2.0) + top);
            if (this.combo.y1 == null) {
                this.combo.y1 = new Paint();
            }
            CanvasUtils.drawArrow(canvas, arrowX, arrowY, WDCombo.B1, 2, this.combo.w1, this.combo.y1);
        }
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = this.getAdapter();
        if (WDCombo.d(this.combo) != null && adapter instanceof ComboAdapter) {
            ((ComboAdapter) adapter).combo = this.combo;
        }
        // An open is recorded only when _getEtat returns 0 and k1 holds at least one item; the
        // click itself always goes on to super.
        if (this.combo._getEtat() == 0 && this.combo.k1.getCount() > 0) {
            this.dropdownOpen = true;
            if (this.dropdownListener != null) {
                this.dropdownListener.onDropdownOpened(this);
            }
        }
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        final boolean wasEnabled = this.isEnabled();
        super.setEnabled(enabled);
        // The refresh runs only on an actual change of enabled state, so repeated calls with the
        // same value do nothing.
        if (wasEnabled != this.isEnabled() && WDCombo.f(this.combo) != null && this.combo.n_2.estOuverteEtAffichee()) {
            this.combo.k1.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When WDCombo.c returns 1, the event is reported unhandled and never reaches Spinner, so
        // touches cannot open the dropdown.
        return WDCombo.c(this.combo) != 1 && super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining window focus while dropdownOpen is set is taken as the dropdown having closed.
        // The flag is cleared first, so the listener fires once per open.
        if (this.dropdownOpen && hasWindowFocus) {
            this.dropdownOpen = false;
            if (this.dropdownListener != null) {
                this.dropdownListener.onDropdownClosed();
            }
        }
    }
}
