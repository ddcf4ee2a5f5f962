package app.ui.layout.web;

import fr.pcsoft.wdjava.ui.champs.html.WDWebView;

public class JSCallTask implements Runnable
{
  public final WDWebView.JSInterface jsInterface;
  public final String functionName;
  public final String[] arguments;
  
  /**
   * The function name and arguments are stored but never read.
   */
  @Override
  public void run()
  {
    // Only reads the web view's marker; the value is not used
    WebMarker marker = jsInterface.a.e;
  }
  
  public JSCallTask(WDWebView.JSInterface jsInterface, String functionName, String[] arguments)
  {
    this.jsInterface = jsInterface;
    this.functionName = functionName;
    this.arguments = arguments;
  }
}
