/*
 * An AbsoluteLayout whose default layout parameters put a child at the origin with zero width and
 * height.
 */
package app.data;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

public class AnchorLayout extends AbsoluteLayout
{
  public AnchorLayout(Context context)
  {
    super(context);
  }
  
  @Override
  public ViewGroup.LayoutParams generateDefaultLayoutParams()
  {
    return new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
  }
}
