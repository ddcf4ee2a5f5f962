package app;

/**
 * Manages the elements declared in a namespace.
 */
public interface ContainerManager {
}
