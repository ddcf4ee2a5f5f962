/*
 * Applies a change of border, inner border, background and text color to a WDCombo, and reports
 * whether the combo can be shown. transitionTo first records the combo's current look into the
 * previous handler. It then applies each style value that is set and repaints the combo. buildText
 * formats MESSAGE with no arguments.
 */
package app.ui.combo;

import android.widget.TextView;

import app.platform.runtime.ui.color.ColorSpec;
import app.mobile.core.ui.color.ColorUtils;
import app.data.ChangeHandler;
import app.data.ComponentState;
import app.data.Control;
import app.drawing.border.BorderShape;
import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;
import app.ui.fastscroll.ViewHelper;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class ComboSelectionRenderer extends ComponentState {
    public static final String MESSAGE;
    public final WDCombo combo;

    // Decodes the message constant at class load.
    static {
        // Each character is XORed with one of five keys picked by its position modulo 5, with one
        // extra XOR first when the array holds exactly one character. StringDecoder then turns the
        // array into MESSAGE.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length == 1) {
            chars[0] ^= 0x23;
        }
        int count = chars.length;
        for (; count > index; index++) {
            char ch = chars[index];
            int key = index % 5;
            chars[index] = (char) (ch ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 35 : 40 : 41 : 12 : 86));
        }
        MESSAGE = StringDecoder.decode(chars);
    }

    public ComboSelectionRenderer(WDCombo combo, Control control) {
        super(control);
        this.combo = combo;
    }

    @Override
    public String buildText() {
        return MessageFormatter.format(MESSAGE, new String[0]);
    }

    @Override
    public void transitionTo(final ChangeHandler style, final ChangeHandler previous) {
        // The snapshot is taken before any change below, so previous holds the state in place on
        // entry. The background is recorded only when a ColorSpec is found.
        if (previous != null) {
            previous.border = WDCombo.b(this.combo);
            previous.innerBorder = this.combo.u1;
            final ColorSpec colorSpec = (ColorSpec) this.combo.p1.a(2);
            if (colorSpec != null) {
                previous.backgroundColor = colorSpec.color;
            }
            previous.textColor = this.combo.S0.getCurrentTextColor();
        }
        BorderShape border = style.border;
        if (border != null) {
            WDCombo.a(this.combo, border);
        }
        BorderShape innerBorder = style.innerBorder;
        if (innerBorder != null) {
            WDCombo.b(this.combo, innerBorder);
        }
        // Zero counts as not set for both colors, so a zero value keeps the combo's current color.
        // A nonzero text color is passed for all three states that ViewHelper accepts.
        if (style.backgroundColor != 0) {
            WDCombo.e(this.combo).a(2, ColorUtils.toColorSpec(style.backgroundColor));
        }
        int textColor = style.textColor;
        if (textColor != 0) {
            TextView view = this.combo.S0;
            int color = ColorUtils.toAndroidColor(textColor);
            ViewHelper.setTextColorStates(view, color, color, color);
        }
        this.combo.repeindreChamp();
    }

    @Override
    public boolean isDisplayable() {
        return WDCombo.a(this.combo) >= 0;
    }
}
