/*
 * Extends the callback handler contract with a lookup of a WDCallback by integer identifier.
 */
package app.bridge;

import app.text.convert.CallbackHandler;

import fr.pcsoft.wdjava.core.WDCallback;

public interface CallbackProvider extends CallbackHandler {
    WDCallback getCallback(int callbackId);
}
