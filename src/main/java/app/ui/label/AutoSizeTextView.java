/*
 * Text view for a WDLibelle label that sizes text between a minimum and a maximum. When ellipsized
 * at the end, it cuts the text at a word boundary and appends TRUNCATION_SUFFIX so the text fits
 * the view's height. Size, padding and text changes set layoutDirty. The next onDraw rebuilds a
 * StaticLayout like the view's own, trims the text and writes it back with updatingText raised, so
 * the untrimmed copy in fullText survives. onDraw also paints the label's background shape and
 * outer frame around the text.
 */
package app.ui.label;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.async.DeviceUtils;
import app.async.StringUtils;
import app.compat.ApiCompat;
import app.drawing.border.BaseBorder;
import app.drawing.border.HorizontalLineBorder;
import app.meta.AndroidFeature;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public final class AutoSizeTextView extends AppCompatTextView {
    public static final String TRUNCATION_SUFFIX;
    public final WDLibelle libelle;
    public CharSequence fullText;
    public boolean   updatingText;
    public boolean   layoutDirty;
    public float     lineSpacingMultiplier;
    public float     lineSpacingExtra;

    // Decodes the suffix constant at class load.
    static {
        // Each character is XORed with a key picked by its position modulo 5 before StringDecoder
        // turns the array into the suffix.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length == 1) {
            chars[0] ^= 6;
        }
        int count = chars.length;
        for (; count > index; index++) {
            char ch = chars[index];
            int key = index % 5;
            chars[index] = (char) (ch ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 6 : 12 : 8 : 127 : 97));
        }
        TRUNCATION_SUFFIX = StringDecoder.decode(chars);
    }

    public AutoSizeTextView(final WDLibelle libelle, final Context context) {
        super(context);
        this.updatingText = false;
        this.layoutDirty = false;
        this.lineSpacingMultiplier = 1.0f;
        this.lineSpacingExtra = 0.0f;
        this.libelle = libelle;
    }

    public static void updateAutoSize(final AutoSizeTextView autoSizeTextView) {
        // While auto-sizing is on, the maximum is the auto-size ceiling rather than the current
        // text size, so a later call keeps that ceiling.
        final int maxTextSize = autoSizeTextView.getMaxTextSize();
        final int minTextSize = autoSizeTextView.libelle.d1;
        boolean changed = true;
        // Uniform sizing is enabled only when d1 is positive and below the maximum. For example,
        // 12 and 24 give sizes 12 to 24 in 1-pixel steps, since unit 0 is pixels. Otherwise
        // auto-sizing is switched off and the text is fixed at the old maximum.
        if (minTextSize > 0 && minTextSize < maxTextSize) {
            if (Build.VERSION.SDK_INT >= 27) {
                autoSizeTextView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, 0);
            }
            else {
                autoSizeTextView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, 0);
            }
        }
        else if (autoSizeTextView.hasAutoSize()) {
            if (Build.VERSION.SDK_INT >= 27) {
                autoSizeTextView.setAutoSizeTextTypeWithDefaults(0);
            }
            else {
                autoSizeTextView.setAutoSizeTextTypeWithDefaults(0);
            }
            autoSizeTextView.setTextSize(0, (float)maxTextSize);
        }
        else {
            changed = false;
        }
        // Putting fullText back undoes earlier truncation. onTextChanged then clears fullText and
        // marks the layout dirty, so onDraw truncates again at the new size.
        if (changed) {
            CharSequence text = autoSizeTextView.fullText;
            autoSizeTextView.setText(text == null ? autoSizeTextView.getText() : text);
        }
    }

    @TargetApi(23)
    public final Layout buildLayout(final CharSequence charSequence) {
        final int horizontalGravity = this.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        Layout.Alignment alignment;
        if (horizontalGravity != Gravity.CENTER_HORIZONTAL) {
            if (horizontalGravity != Gravity.RIGHT) {
                if (horizontalGravity != Gravity.CENTER) {
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                }
                else {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                }
            }
            else {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
        }
        else {
            alignment = Layout.Alignment.ALIGN_CENTER;
        }
        // The width excludes horizontal padding, so lines break where the view's own text area
        // breaks them.
        final int layoutWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        if (DeviceUtils.isFeatureEnabled(AndroidFeature.MARSHMALLOW)) {
            return StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), this.getPaint(), layoutWidth).setAlignment(alignment).setIncludePad(this.getIncludeFontPadding()).setLineSpacing(this.getLineSpacingExtra(), this.getLineSpacingMultiplier()).setHyphenationFrequency(this.getHyphenationFrequency()).setBreakStrategy(this.getBreakStrategy()).build();
        }
        // Before API 23 the layout uses the spacing values stored by setLineSpacing, which is why
        // that override records them.
        boolean includeFontPadding = DeviceUtils.isFeatureEnabled(AndroidFeature.JELLY_BEAN) ? this.getIncludeFontPadding() : false;
        return new StaticLayout(charSequence, this.getPaint(), layoutWidth, alignment, this.lineSpacingMultiplier, this.lineSpacingExtra, includeFontPadding);
    }

    public final boolean hasAutoSize() {
        if (Build.VERSION.SDK_INT >= 27) {
            return this.getAutoSizeTextType() != 0;
        }
        return this.getAutoSizeTextType() != 0;
    }

    public final int getMaxTextSize() {
        if (this.hasAutoSize()) {
            if (Build.VERSION.SDK_INT >= 27) {
                return this.getAutoSizeMaxTextSize();
            }
            return this.getAutoSizeMaxTextSize();
        }
        else {
            return (int)this.getTextSize();
        }
    }

    @Override
    public int getExtendedPaddingTop() {
        // Lowered by WDLibelle.e1, which onDraw adds back to the usable height. For example,
        // height 100, super top padding 10, bottom padding 10 and e1 2 leave 100 - 8 - 10 + 2 = 84
        // pixels.
        return super.getExtendedPaddingTop() - WDLibelle.e1;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hardware layer is turned off only on accelerated views whose b1 is 2 or whose F0 is
        // a HorizontalLineBorder, on devices lacking HARDWARE_LINE_DRAWING.
        if ((this.libelle.b1 == 2 || this.libelle.F0 instanceof HorizontalLineBorder) && !DeviceUtils.isFeatureEnabled(AndroidFeature.HARDWARE_LINE_DRAWING) && this.isHardwareAccelerated()) {
            ApiCompat.getInstance().disableHardwareLayer(this);
        }
        this.libelle.updateLabelTextColor();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Truncation runs once per dirty mark and only for end ellipsizing. fullText keeps the
        // untrimmed text across passes, so a later, larger size can show more of it again.
        if (this.layoutDirty && this.getEllipsize() == TextUtils.TruncateAt.END) {
            if (this.fullText == null) {
                this.fullText = this.getText();
            }
            CharSequence text = this.fullText;
            final Layout layout = this.buildLayout(text);
            final int extendedPaddingTop = this.getExtendedPaddingTop();
            final int extendedPaddingBottom = this.getExtendedPaddingBottom();
            final int availableHeight = this.getHeight() - extendedPaddingTop - extendedPaddingBottom + WDLibelle.e1;
            final int lineCount = layout.getLineCount();
            int i = 0;
            int visibleLines = 0;
            // Counts the lines whose bottom fits the available height; at least one line is kept
            // even if none fits.
            while (i < lineCount && layout.getLineBottom(i) <= availableHeight) {
                ++visibleLines;
                ++i;
            }
            if (visibleLines < 1) {
                visibleLines = 1;
            }
            if (visibleLines < lineCount) {
                String s;
                int cut;
                // Drop trailing words until the text plus the suffix fits in the visible lines.
                for (s = StringUtils.trimRight(this.fullText.toString().substring(0, layout.getLineEnd(visibleLines - 1)));
                        this.buildLayout(new StringBuilder().append(s).append(AutoSizeTextView.TRUNCATION_SUFFIX).toString()).getLineCount() > visibleLines;
                        s = s.substring(0, cut)) {
                    cut = s.length();
                    if (cut == 0) {
                        break;
                    }
                    // cut walks back to the last whitespace, and substring(0, cut) drops it
                    // together with the word after it. So "one two three" becomes "one two", then
                    // "one". "abcdef", with no space, loses one character and becomes "abcde". An
                    // empty string ends the loop even if the suffix still overflows.
                    do {
                        if (--cut < 0) {
                            cut = -1;
                            break;
                        }
                    } while (!Character.isWhitespace(s.charAt(cut)));
                    if (cut < 0) {
                        cut = s.length() - 1;
                    }
                }
                text = new StringBuilder().append(s).append(AutoSizeTextView.TRUNCATION_SUFFIX).toString();
                // Spans from fullText are copied over the same character range, so styling on the
                // kept text is preserved.
                if (this.fullText instanceof Spanned) {
                    final SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    TextUtils.copySpansFrom((Spanned)this.fullText, 0, text.length(), null, builder, 0);
                    text = builder;
                }
            }
            else {
                // Everything fits, so no untrimmed copy is kept; the next dirty pass takes the
                // current text as the full text.
                this.fullText = null;
            }
            if (!text.equals(this.getText())) {
                // updatingText stops onTextChanged from discarding fullText and re-marking the
                // layout dirty for this change. The finally clause lowers the flag even if setText
                // throws.
                this.updatingText = true;
                try {
                    this.setText(text);
                }
                finally {
                    this.updatingText = false;
                }
            }
            this.layoutDirty = false;
        }
        // The shape is drawn before the text and the outer frame after it, so the text sits
        // between them; the text itself is drawn only when f0 is set.
        if (WDLibelle.b(this.libelle) != null) {
            ((BaseBorder)this.libelle.F0).drawShapeWithScroll(canvas, this, null);
        }
        if (this.libelle.f0) {
            super.onDraw(canvas);
        }
        this.libelle.dessinerContourCadreExterieur(canvas, this.libelle.b1);
    }

    @Override
    public void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.layoutDirty = true;
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!this.updatingText) {
            this.fullText = null;
            this.layoutDirty = true;
        }
    }

    @Override
    public void setLineSpacing(final float extra, final float multiplier) {
        this.lineSpacingExtra = extra;
        this.lineSpacingMultiplier = multiplier;
        super.setLineSpacing(extra, multiplier);
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        super.setPadding(left, top, right, bottom);
        // Padding changes the text area just as a resize does, so truncation has to be redone.
        this.layoutDirty = true;
    }

    @Override
    public void setSingleLine(final boolean singleLine) {
        super.setSingleLine(singleLine);
        // Re-applied after super, which installs its own transformation, so only carriage returns
        // are hidden whether single line is turned on or off.
        this.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
}
