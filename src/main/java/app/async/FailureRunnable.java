/*
 * Running it calls finish() on the AsyncOperation held since construction.
 */
package app.async;

public class FailureRunnable implements Runnable
{
    public final AsyncOperation host;
    
    @Override
    public void run()
    {
		this.host.finish();
    }
    
    public FailureRunnable( AsyncOperation operation )
    {
        this.host = operation;
    }
}
