/*
 * Runnable that asks the stored element to repaint its field each time it runs.
 */
package app.data;

public class RepaintTask implements Runnable
{
  public final BaseElement element;
  
  public RepaintTask(BaseElement element)
  {
    this.element = element;
  }
  
  @Override
  public void run()
  {
    element.repeindreChamp();
  }
}
