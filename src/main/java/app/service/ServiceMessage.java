package app.service;

/**
 * A message attached to a running thread and shown by the application's local service while the thread runs.
 */
public interface ServiceMessage {
}
