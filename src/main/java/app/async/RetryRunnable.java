package app.async;

public class RetryRunnable implements Runnable
{
    public final AsyncOperation host;
    
    @Override
    public void run()
    {
		this.host.finish();
    }
    
    public RetryRunnable( AsyncOperation operation )
    {
        this.host = operation;
    }
}
