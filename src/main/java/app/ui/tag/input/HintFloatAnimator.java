/*
 * Animates the tag input's hint between its place inside the field and the floating label. start()
 * adds a temporary TextView to the label container and reads the start position, size and colour
 * from the edit text, plus the deltas to the floating label. It then runs a 200 ms animation where
 * t goes from 0 to 1 with focus, or from 1 to 0 without. Each update interpolates position, size
 * and, if needed, colour. On end or cancel, updateHint() removes the temporary view and restores
 * the label or hint. updateHint does not clear hintView, so a second start() on the same instance
 * reaches the null assertion with a non-null view.
 */
package app.ui.tag.input;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.debug.DebugAssert;
import app.async.StringUtils;
import common.text.StringDecoder;

public class HintFloatAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

  public final TagInputView owner;
  /**
   * Geometry in pixels; the value shown at t is start + delta * t, for example startY 40 and
   * deltaY -30 give 25 at t = 0.5.
   */
  public float startX, startY, startTextSize;
  public float deltaX, deltaY, deltaTextSize;
  public int startColor=Color.BLACK, endColor=Color.BLACK;
  /**
   * Created only when start and end colours differ; null means the colour stays fixed during the
   * animation.
   */
  public ArgbEvaluator argbEvaluator=null;
  public TextView hintView;

  /**
   * Message given to the null assertion at the top of start().
   */
  public static final String animTag;

  static {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int i = 0;
    if (length == 1) {
      chars[0] ^= 0x1f;
    }
    int length1 = chars.length;
    for (; length1 > i; i++) {
      char c = chars[i];
      int mod = i % 5;
      chars[i] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 31 : 7 : 24 : 79 : 63));
    }
    animTag = StringDecoder.decode(chars);
  }

  /**
   * The deferred task argument is not stored.
   */
  public HintFloatAnimator(TagInputView tagInputView,DeferredTask deferred) {
    owner=tagInputView;

  }

  @Override
  public void start() {
    DebugAssert.assertNull(hintView, animTag);

    // Création de la vue cachée pour agir comme le Hint dans le champ de saisie
    hintView = new TextView(TagInputView.getHostView(owner).getContext());
    // Added at the container's width with wrapped height, and kept invisible until all start
    // values are set.
    owner.labelContainer.addView(hintView, owner.labelContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    hintView.setVisibility(View.INVISIBLE);

    // Calcul des décalages de positions du Hint
    int startPaddingY = owner.editText.getTotalPaddingTop()-owner.editText.getExtendedPaddingTop();
    int textTop=owner.editText.getTop();

    // Only the horizontal part of the gravity is used; values other than right and centre fall
    // back to the left placement.
    switch (owner.editText.getGravity()&Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.LEFT: {
        startX=owner.editText.getLeft()+owner.editText.getTotalPaddingLeft();
        break;
      }
      // The hint's right end sits at the right padding edge. Example: left 10, width 200, right
      // padding 8 and hint width 50 give startX 152.
      case Gravity.RIGHT: {
        float hintWidth = owner.editText.getPaint().measureText(owner.floatingLabel.getText().toString());
        startX= owner.editText.getLeft() + owner.editText.getWidth() - owner.editText.getTotalPaddingRight() - hintWidth;
        break;
      }
      // Centres the hint in the width left after both paddings, offset from the left edge only.
      // Example: left 0, width 200, paddings 10 and 10, hint 80 gives (200-20-80)/2 = 50.
      case Gravity.CENTER_HORIZONTAL: {
        float hintWidth = owner.editText.getPaint().measureText(owner.floatingLabel.getText().toString());
        startX= owner.editText.getLeft() +
            (owner.editText.getWidth() - owner.editText.getTotalPaddingLeft() - owner.editText.getTotalPaddingRight() - hintWidth) / 2.0f;
        break;
      }
      default: {
        startX=owner.editText.getLeft()+owner.editText.getTotalPaddingLeft();
        break;
      }
    }
    startY=textTop+startPaddingY;

    startTextSize=owner.editText.getTextSize();

    // Deltas use the floating label's current position and text size, so the label must already be
    // laid out when start() runs.
    deltaX=owner.floatingLabel.getLeft()-startX;
    deltaY=owner.floatingLabel.getTop()-startY;
    deltaTextSize=owner.floatingLabel.getTextSize()-startTextSize;

    startColor=owner.editText.getCurrentHintTextColor();
    endColor=owner.floatingLabel.getCurrentTextColor();

    hintView.setText(owner.floatingLabel.getText());

    // Position de départ selon le focus du champ
    if(owner.editText.hasFocus()) {
      hintView.setX(startX);
      hintView.setY(startY);
      hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX,startTextSize);
      setFloatValues(0,1);
    }
    else {
      hintView.setX(startX+deltaX);
      hintView.setY(startY+deltaY);
      hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX,startTextSize+deltaTextSize);
      setFloatValues(1,0);
    }
    hintView.setTextColor(startColor);

    if (startColor!=endColor) {
      argbEvaluator=new ArgbEvaluator();
    }

    setDuration(200);

    // The real label and the field hint are hidden so only the moving copy is seen during the
    // animation.
    owner.floatingLabel.setVisibility(View.INVISIBLE);
    owner.editText.setHint("");
    hintView.setVisibility(View.VISIBLE);

    this.addUpdateListener(this);
    this.addListener(this);

    // If the field is not laid out or not shown, end() jumps to the final value and still fires
    // onAnimationEnd, so updateHint() runs either way.
    if(owner.editText.isLaidOut()&&owner.editText.isShown()) {
      super.start();
    }
    else {
      // Sans animation possible, on termine directement
      end();
    }
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Updates are skipped once the owner is released, so no view is touched after that.
    if (owner.isReleased() == false) {
      float t = (float) animation.getAnimatedValue();

      hintView.setX(startX+deltaX*t);
      hintView.setY(startY+deltaY*t);
      hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX,startTextSize+deltaTextSize*t);

      if(argbEvaluator!=null) {
        // Blends each ARGB channel by t; halfway between black and white gives a mid grey.
        hintView.setTextColor((Integer) argbEvaluator.evaluate(t,startColor,endColor));
      }
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    updateHint();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    updateHint();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  /**
   * With focus the floating label is shown again, and the stored hint is restored only if it is
   * non-empty; otherwise the empty hint set in start() stays. Without focus the label text becomes
   * the field's hint.
   */
  public final void updateHint() {
    // On détache la vue que l'animateur viens de nous afficher
    TagInputView.getHintContainer(owner).removeView(hintView);

    if(owner.editText.hasFocus()) {
      // On restaure le libellé et le Hint du champ de saisie
      owner.floatingLabel.setVisibility(View.VISIBLE);
      if(StringUtils.isEmpty(owner.hint)) {
        return;
      }
      owner.editText.setHint(owner.hint);
    }
    else {
      owner.editText.setHint(owner.floatingLabel.getText());
    }
  }
}
