/*
 * Base of an edit field that keeps its text view, labels, border, tag list and input flags. Static
 * accessors take the view as an argument and read or update those fields. drawDecorations paints
 * the action button over the end of the edit view. addCurrentTag moves trimmed text into the tag
 * list and reports the change. The floating label is either animated or shown directly, depending
 * on focus and text.
 */
package app.ui.tag.input;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.model.BindingResult;
import app.data.FieldView;
import app.drawing.border.BorderShape;
import app.form.datetime.TextInputState;
import app.mobile.core.ui.color.ColorUtils;
import app.tagcomplete.model.StringDecoder;

import java.util.ArrayList;

/**
 * An edit field: its text and the action button drawn at its end.
 */
public abstract class TagInputView extends FieldView {

    /**
     * Painted by drawDecorations; null means no button is drawn.
     */
    public Drawable actionButtonDrawable;

    public Drawable getActionButtonDrawable() {
        return actionButtonDrawable;
    }

    public abstract boolean isChampSaisieMultiLigne();

    public TextView editText;
    public TextView tagEditView;
    public TextView floatingLabel;
    public TextView compLibelle;
    public ViewGroup labelContainer;
    public String hint = "";
    public String bindingName = "";
    public BindingResult dataSource;
    public TextInputState maskEditor;
    public StringDecoder tagStore;
    public StringDecoder tagDecoder;
    public final ArrayList<String> tags = new ArrayList<String>();
    public ApplyTextTask pendingApply;
    public BorderShape border;
    public BorderShape currentBorder;
    /**
     * Stays -1 until appliquerCouleur stores a color.
     */
    public int currentColor = -1;
    public int editType = 0;
    public int modeSaisieAssistee = 0;
    public boolean tagInputEnabled = false;
    public boolean contextMenuAllowed = true;
    public boolean miseABlancSiZero = false;
    public boolean alwaysShowDropDown = false;
    public boolean suggestionsEnabled = true;
    public boolean clearFocusOnBack = false;
    public boolean emptyTextAllowed = true;
    public boolean temporarilyDetached = false;
    /**
     * isProgrammaticallyChanged reports true while either this flag or textChangeFromCode is set.
     */
    public boolean textChangeFromCode = false;
    public boolean internalChange = false;

    public static boolean isContextMenuAllowed(TagInputView view) {
        return view.contextMenuAllowed;
    }

    public static boolean isEditContextMenuAllowed(TagInputView view) {
        return view.contextMenuAllowed;
    }

    public static View getHostView(TagInputView view) {
        return view.editText;
    }

    public static ViewGroup getHintContainer(TagInputView view) {
        return view.labelContainer;
    }

    public static BindingResult getBinding(TagInputView view) {
        return view.dataSource;
    }

    public static void onTextApplied(TagInputView view) {
        view.pendingApply = null;
    }

    public static Object currentBackground(TagInputView view) {
        return view.editText == null ? null : view.editText.getBackground();
    }

    /**
     * With no edit view the call does nothing. The cast expects a Drawable or null, as returned by
     * currentBackground.
     */
    public static void applyBackground(TagInputView view, Object background) {
        if (view.editText != null) {
            view.editText.setBackground((Drawable) background);
        }
    }

    public static void applyBorder(TagInputView view, BorderShape border) {
        // Both border fields get the same shape, then the edit view is invalidated so it redraws.
        view.border = view.currentBorder = border;
        if (view.editText != null) {
            view.editText.invalidate();
        }
    }

    /**
     * Draws the action button at the end of the edit view.
     */
    public static void drawDecorations(TagInputView view, TextView edit, Canvas canvas) {
        Drawable button = view.getActionButtonDrawable();
        if (button != null) {
            // The button is a square as tall as the edit view, at its right edge. Scroll offsets
            // are added so the button stays in view while the text scrolls: height 40, width 200
            // and scrollX 30 give horizontal bounds 190 to 230.
            int size = edit.getHeight();
            int right = edit.getScrollX() + edit.getWidth();
            button.setBounds(right - size, edit.getScrollY(), right, edit.getScrollY() + size);
            button.draw(canvas);
        }
    }

    public TextView getCompLibelle() {
        // Falls back to the floating label when no separate label view is set.
        return compLibelle != null ? compLibelle : floatingLabel;
    }

    public void appliquerCouleur(int couleur) {
        currentColor = couleur;
        if (editText != null) {
            editText.setTextColor(ColorUtils.toAndroidColor(couleur));
        }
    }

    public int getModeSaisieAssistee() {
        return modeSaisieAssistee;
    }

    public boolean isTagInputEnabled() {
        return tagInputEnabled;
    }

    public boolean isMiseABlancSiZero() {
        return miseABlancSiZero;
    }

    public boolean isProgrammaticallyChanged() {
        return textChangeFromCode || internalChange;
    }

    public void setText(String text, boolean filter) {
        // Only a TagAutoCompleteField receives the filter flag; a null edit view is left
        // untouched.
        if (editText instanceof TagAutoCompleteField) {
            ((TagAutoCompleteField) editText).setText(text, filter);
        } else if (editText != null) {
            editText.setText(text);
        }
    }

    /**
     * Turns the text typed so far into a tag and empties the edit view.
     */
    public void addCurrentTag() {
        // editText must be set. Blank or all-space text adds nothing, and the same text can be
        // added more than once. Otherwise the text is added, the view is emptied without
        // filtering, and onModifChamp reports the change.
        String text = editText.getText().toString().trim();
        if (!text.isEmpty()) {
            tags.add(text);
            setText("", false);
            notifyValueChanged();
        }
    }

    public void notifyValueChanged() {
        onModifChamp();
    }

    /**
     * Shows the floating label above the edit view once it has a text or the focus.
     */
    public void appliquerVisibilite() {
        if (floatingLabel != null && editText != null) {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when it appears.
            boolean visible = editText.hasFocus() || editText.getText().length() > 0;
            floatingLabel.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void handleFocusChange(boolean focused) {
        // With a floating label, a label container and empty text, HintFloatAnimator moves the
        // hint. Otherwise appliquerVisibilite sets the label's visibility at once.
        if (floatingLabel != null && labelContainer != null && editText.getText().length() == 0) {
            new HintFloatAnimator(this, null).start();
        } else {
            appliquerVisibilite();
        }
    }
}
