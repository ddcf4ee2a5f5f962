package app.bridge;

/**
 * Life cycle of the application, in order.
 */
public enum AppState {
	/**
	 * compareTo follows declaration order, so insert new states at their place in the life cycle.
	 */
	CREATED,
	STARTING,
	LOADING,
	STARTED,
	STARTED_IN_BACKGROUND,
	TERMINATING,
	TERMINATED
}
