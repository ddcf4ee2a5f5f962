/*
 * Implemented by a view host to be told when a view or cache is ready, to refresh, and to set
 * fill-viewport.
 */
package app.view;

import app.view.ContainerCallback;

public interface ViewCallback {

    void onViewReady(final GestureTarget view);

    void refresh();

    void onCacheReady(final ContainerCallback caller);

    void setFillViewport(final boolean value);
}
