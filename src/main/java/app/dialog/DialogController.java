/*
 * Declares a context holder that can also be dismissed through a single call.
 */
package app.dialog;

import app.data.ContextHolder;

public interface DialogController extends ContextHolder {
    void dismiss();
}
