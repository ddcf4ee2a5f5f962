package app.context;

public interface Context2 {
	
	public Context2 resolve(boolean andLock);
	public void close();
	
}
