package app.cache;

/**
 * Base cache interface.
 *
 *
 * @param <C>
 * @param <V>
 */
public interface Cache<C,V>{

}
