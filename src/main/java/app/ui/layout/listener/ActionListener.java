/*
 * Context holder that also exposes a no-argument run action.
 */
package app.ui.layout.listener;

import app.data.ContextHolder;

public abstract interface ActionListener
  extends ContextHolder
{
  public abstract void run();
}
