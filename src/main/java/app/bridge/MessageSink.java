package app.bridge;

public abstract class MessageSink {
    public void onStart() {
    }

    public void onProgress(int percentage) {
    }

    public void onMessage(String message) {
    }

    public void onStop() {
    }

    public void onWarning(String message) {
    }
}
