/*
 * Message sink that wraps a service widget; releasing the sink stops that service through
 * stopSelf.
 */
package app.service;

import app.bridge.MessageSink;

import fr.pcsoft.wdjava.widget.WDServiceWidget;

public class ServiceWidgetAdapter extends MessageSink {
    public final WDServiceWidget service;

    public ServiceWidgetAdapter(WDServiceWidget service) {
        this.service = service;
    }

    @Override
    public void onRelease() {
        service.stopSelf();
    }
}
