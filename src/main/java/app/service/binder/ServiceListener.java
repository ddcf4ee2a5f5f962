package app.service.binder;

import core.messaging.ServiceMessage;
import core.threading.ContextThread;

public interface ServiceListener {
    void release();

    void dispatch(ContextThread contextThread);

    void handle(ServiceMessage serviceMessage);

    boolean isActive();
}
