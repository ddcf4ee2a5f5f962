/*
 * Window lifecycle callbacks, each an empty default method, so an implementer overrides only the
 * events it needs.
 */
package app.window;

public interface WindowEventListener {
    default void onOpened(OpenableObject window) {
    }

    default void onWindowShown(OpenableObject window) {
    }

    default void onClosed(OpenableObject window) {
    }

    default void onWindowClosed(OpenableObject window) {
    }
}
