/*
 * Forwards text messages to the launcher's UI thread, where UpdateTextRunnable handles them; all
 * other events keep the base class's no-op behaviour.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class UiMessageSink extends MessageSink {

    public final WDAbstractLanceur launcher;

    public UiMessageSink(WDAbstractLanceur launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public void onMessage(String message) {
        launcher.runOnUiThread(new UpdateTextRunnable(this, message));
    }
}
