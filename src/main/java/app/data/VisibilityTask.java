package app.data;

import android.view.View;

public class VisibilityTask implements Runnable
{
  public final Control control;
  public final boolean visible;
  public final View view;
  
  @Override
  public void run()
  {
    // The task may run after the control has been released, so it does nothing in that case.
    if (control.isReleased()) {
      return;
    }
    if (!visible)
    {
      // The view keeps its space in the layout and the shown flag is cleared.
      view.setVisibility(View.INVISIBLE);
      control.shown = false;
    }
    // Reached for both values of visible; when hiding, the view is already invisible at this
    // point.
    Control.applyVisibility(control, visible);
  }
  
  public VisibilityTask(Control control, boolean visible, View view)
  {
    this.control = control;
    this.visible = visible;
    this.view = view;
  }
}
