package app.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import app.debug.DebugAssert;
import app.ui.fastscroll.DensityUnits;

public class LabelPositionTask implements Runnable
{
  public final FloatingLabel owner;
  
  @Override
  public void run()
  {
    // Skips the work if the owning control was released before the task ran.
    if (owner.owner.isReleased()) {
      return;
    }
    FloatingLabel label = owner;
    // A hidden or detached label is not moved, but positionTask is still cleared
    // below.
    if ((label.getVisibility() == View.VISIBLE) && (label.isAttachedToWindow()))
    {
      ViewGroup parent = (ViewGroup)label.getParent();
      int direction = owner.owner.getExternalLabelPosition();
      int minLeft = 0;
      int maxBottom = 0;
      // For positions 4 and -2 the label is anchored to the main component's left and bottom
      // edges.
      if ((direction == 4) || (direction == -2))
      {
        View anchor = owner.owner.getCompPrincipal();
        minLeft = anchor.getLeft();
        maxBottom = anchor.getBottom();
      }
      else
      {
        // Place the label under the lowest sibling, aligned with the leftmost one
        int childCount = parent.getChildCount();
        boolean hasLeft = false;
        for (int j = 0; j < childCount; j++)
        {
          View child = parent.getChildAt(j);
          if ((child != label) && (!(child instanceof FloatingLabel)))
          {
            int childLeft = child.getLeft();
            // hasLeft tells whether a left edge was taken yet, so a sibling at x equal to 0 is kept.
            if ((!hasLeft) || (childLeft < minLeft)) {
              minLeft = childLeft;
              hasLeft = true;
            }
            int childBottom = child.getBottom();
            if (childBottom > maxBottom) {
              maxBottom = childBottom;
            }
          }
        }
      }
      // The label is kept at least 3dp from the left edge. With minLeft 0 and maxBottom 40, a
      // label has x of 3dp and y of 40 plus 3dp.
      int labelX = Math.max(DensityUnits.dp3, minLeft);
      int labelY = maxBottom + DensityUnits.dp3;
      // The size is clamped at 0, because the label would otherwise get a negative size when it
      // starts past the parent's edge.
      int labelWidth = Math.max(0, parent.getWidth() - minLeft);
      int labelHeight = Math.max(0, parent.getHeight() - labelY);
      ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
      // The assertion only reports the problem; the instanceof check below still protects the
      // cast.
      DebugAssert.assertInstanceOf(layoutParams, AbsoluteLayout.LayoutParams.class, FloatingLabel.lookupKeys[0]);
      if ((layoutParams instanceof AbsoluteLayout.LayoutParams))
      {
        AbsoluteLayout.LayoutParams absoluteParams = (AbsoluteLayout.LayoutParams)layoutParams;
        absoluteParams.x = labelX;
        absoluteParams.y = labelY;
        absoluteParams.width = labelWidth;
        absoluteParams.height = labelHeight;
        label.requestLayout();
      }
    }
    // Clearing positionTask lets a new positioning task be posted.
    owner.positionTask = null;
  }
  
  public LabelPositionTask(FloatingLabel label)
  {
    owner = label;
  }
}
