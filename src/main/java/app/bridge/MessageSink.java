/*
 * Base callback target whose notification methods all do nothing, so subclasses override only the
 * events they need.
 */
package app.bridge;

public abstract class MessageSink {
    public void onRelease() {
    }

    public void onProgress(int percentage) {
    }

    public void onMessage(String message) {
    }

    public void onLowMemory() {
    }

    public void onEncodingChanged(String message) {
    }
}
