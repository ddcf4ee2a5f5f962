package app.context;

public interface ContextFactory<T extends Context2> {
	T create();
}
