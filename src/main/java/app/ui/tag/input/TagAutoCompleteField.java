/*
 * Autocomplete field of the tag input that hands most behaviour to its owning TagInputView. It
 * reports focus changes except during temporary detach, draws the owner's border and decorations,
 * and turns completions into tags. It also flags text set by code through the owner's
 * textChangeFromCode. A threshold of zero allows filtering on empty text.
 */
package app.ui.tag.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.drawing.border.BaseBorder;

public class TagAutoCompleteField extends AutoCompleteTextView {
  public final TagInputView owner;

  /**
   * True only during setText(text, false), so text set without filtering counts as set by code
   * even during a completion.
   */
  public boolean settingText=false;
  
  /**
   * Seuil mémorisé par setThreshold (jamais négatif).
   */
  public int minThreshold=-1;
  
  public TagAutoCompleteField(TagInputView tagInputView, Context contexte) {
    super(contexte);
    owner = tagInputView;
  
  }
  

  @Override
  public void onCreateContextMenu(ContextMenu menu) {
    if (TagInputView.isContextMenuAllowed(owner)) {
      super.onCreateContextMenu(menu);
    }
  }

  @Override
  public boolean onCheckIsTextEditor() {
    return super.onCheckIsTextEditor();
  }
  
  @Override
  public void onDraw(Canvas canvas) {
    // The border is drawn by hand only when there is no background and tag input is disabled.
    if (getBackground() == null && owner.border != null && owner.isTagInputEnabled() == false) {
      ((BaseBorder) owner.border).drawShapeWithScroll(canvas, this, null);
    }
    super.onDraw(canvas);
  }

  
  @Override
  public void draw(Canvas canvas) {
    TagInputView.drawDecorations(owner, this, canvas);
    super.draw(canvas);
  }

  @Override
  public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    // Skipped while temporarily detached, so detach and reattach don't reach the owner as focus
    // changes.
    if (owner.temporarilyDetached == false) {
      owner.handleFocusChange(focused);
    }
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if (owner.clearFocusOnBack && keyCode == KeyEvent.KEYCODE_BACK) {
      clearFocus();
    }
    return super.onKeyPreIme(keyCode, event);
  }
  
  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    owner.temporarilyDetached = true;
  }
  
  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    owner.temporarilyDetached = false;
  }

  @Override
  public void replaceText(CharSequence text) {
    super.replaceText(text);
    if (owner.isTagInputEnabled()) {
      owner.addCurrentTag();
    }
  }
  
  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // Called by the TextView constructor before owner is set
    if (owner == null) {
      super.setText(text, type);
      return;
    }
    // The previous flag is saved and restored in finally, so nested calls and exceptions leave it
    // as it was.
    boolean wasFromCode = owner.textChangeFromCode;

    // Hors complétion, la modification est signalée comme faite par programme
    owner.textChangeFromCode = isPerformingCompletion()==false || settingText;
    try {
      // Empty text becomes a single space only when empty text isn't allowed, the edit type is 1,
      // 4 or 7, and blank-if-zero is off. For example, type 4 with blank-if-zero off shows " "
      // instead of "".
      super.setText(!text.equals("") || owner.emptyTextAllowed || (owner.editType != 1 && owner.editType != 4 && owner.editType != 7)
          || owner.isMiseABlancSiZero() ? text : " ", type);
    }
    finally {
      owner.textChangeFromCode=wasFromCode;
    }
  }

  @Override
  public void setText(CharSequence text, boolean filter) {
    settingText = !filter;
    try {
      super.setText(text, filter);
    }
    finally {
      settingText = false;
    }
  }
  
  @Override
  public void setThreshold(int threshold) {
    // Stored clamped at zero, so setThreshold(-3) stores 0 and enoughToFilter then always returns
    // true.
    minThreshold=Math.max(0, threshold);
    super.setThreshold(threshold);
  }
  
  @Override
  public boolean enoughToFilter() {
    return minThreshold==0 || super.enoughToFilter();
  }
  
  @Override
  public void showDropDown() {
    // Shown only when the text reaches the threshold and suggestions are enabled, unless the owner
    // forces the drop-down.
    if ((owner.editText.getText().length() >= getThreshold() && owner.suggestionsEnabled) || owner.alwaysShowDropDown) {
      super.showDropDown();
    }
  }
}
