package app.service.binder;

import app.service.ServiceMessage;
import app.thread.ContextThread;

/**
 * Contract for service listeners: release, dispatch on a ContextThread, message handling, and an
 * activity check.
 */
public interface ServiceListener {
    void release();

    void dispatch(ContextThread contextThread);

    void handle(ServiceMessage serviceMessage);

    boolean isActive();
}
