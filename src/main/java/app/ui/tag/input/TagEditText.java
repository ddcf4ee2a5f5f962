/*
 * Plain edit text of the tag input. It forwards focus changes to the owner outside temporary
 * detach, draws the owner's border and decorations, and clears focus on Back when the owner asks.
 * Its context menu depends on the owner. Any setText made after construction is flagged on the
 * owner as made by code while it runs.
 */
package app.ui.tag.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.drawing.border.BaseBorder;

public class TagEditText extends EditText {
  public final TagInputView owner;
  
  public TagEditText(TagInputView tagInputView, Context contexte) {
    super(contexte);
    owner = tagInputView;
  }

  
  @Override
  public void onCreateContextMenu(ContextMenu menu) {
    if (TagInputView.isEditContextMenuAllowed(owner)) {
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
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Back clears focus before the IME sees the key; the key is still passed on.
    if (owner.clearFocusOnBack && keyCode == KeyEvent.KEYCODE_BACK) {
      clearFocus();
    }
    return super.onKeyPreIme(keyCode, event);
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // Called by the TextView constructor before owner is set
    if (owner == null) {
      super.setText(text, type);
      return;
    }
    // La modification est signalée comme faite par programme
    boolean wasFromCode = owner.textChangeFromCode;
    owner.textChangeFromCode = true;
    try {
      // Unlike the autocomplete field, blank-if-zero isn't checked: empty text becomes a single
      // space whenever empty text isn't allowed and the edit type is 1, 4 or 7.
      super.setText(!text.equals("") || owner.emptyTextAllowed || (owner.editType != 1 && owner.editType != 4 && owner.editType != 7)
          ? text : " ", type);
    }
    finally {
      // Restored in finally so an exception thrown by setText can't leave the flag set.
      owner.textChangeFromCode = wasFromCode;
    }
  }

}
