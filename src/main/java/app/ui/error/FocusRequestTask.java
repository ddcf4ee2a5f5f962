/*
 * Runnable posted by FocusRequestError that gives focus to the stored component when it runs; the
 * error argument is not kept.
 */
package app.ui.error;

import app.widget.BaseComponent;

public class FocusRequestTask implements Runnable {

  public FocusRequestTask(FocusRequestError error, BaseComponent component) {
    super();
    this.component = component;
  }

  public final BaseComponent component;

  @Override
  public void run() {
    component.prendreFocus();
  }
}
