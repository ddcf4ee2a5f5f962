package app.ui.refresh;

/**
 * Marker interface without members.
 */
public interface PullToRefreshListener {
}
