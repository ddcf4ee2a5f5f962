package app.view;

/**
 * Receives the events of a scroll container.
 */
public interface ContainerCallback {
}
