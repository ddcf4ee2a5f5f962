package app.project.bridge;

/**
 * Marker interface implemented by {@link ProjectInitializer}.
 */
public interface ProjectHook {
}
