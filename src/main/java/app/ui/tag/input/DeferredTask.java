/*
 * When run, hides the soft keyboard if needed; the constructor argument is ignored.
 */
package app.ui.tag.input;

import app.ui.fastscroll.ViewHelper;

public class DeferredTask implements Runnable {
  public DeferredTask(TagInputView tagInputView) {
  
  }

  @Override
  public void run() {
    ViewHelper.hideKeyboardIfNeeded();
  }
}
