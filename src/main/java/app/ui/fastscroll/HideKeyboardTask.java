package app.ui.fastscroll;

/**
 * Hides the soft keyboard once the running code has returned.
 */
public class HideKeyboardTask implements Runnable {
    @Override
    public void run() {
        // The task holds no state, so one instance can be posted repeatedly.
        ViewHelper.setKeyboardVisible(false);
    }
}
