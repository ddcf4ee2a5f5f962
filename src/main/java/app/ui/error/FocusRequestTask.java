package app.ui.error;

import app.widget.Component2;

public class FocusRequestTask implements Runnable {

  public FocusRequestTask(FocusRequestError error, Component2 component) {
    super();
    this.component = component;
  }

  public final Component2 component;

  @Override
  public void run() {
    component.prendreFocus();
  }
}
