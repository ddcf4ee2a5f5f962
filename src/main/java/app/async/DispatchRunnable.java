/*
 * Runnable that calls finish() on the AsyncOperation given to its constructor.
 */
package app.async;

public class DispatchRunnable implements Runnable
{
    public final AsyncOperation host;
    
    @Override
    public void run()
    {
		this.host.finish();
    }
    
    public DispatchRunnable( AsyncOperation operation )
    {
        this.host = operation;
    }
}
