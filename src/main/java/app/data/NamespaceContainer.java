package app.data;

import app.ContainerManager;

/**
 * Interface representing a container that can have its own namespace and contain components.
 */
public interface NamespaceContainer extends FileRegistry
{
	/**
	 * Get the ConteneurManager managed by this container
	 *
	 * @return The container manager
	 */
	<T extends ContainerManager> T getConteneurManager();

	/**
	 * Indicates whether this container is a namespace
	 *
	 * @return true if this container is a namespace
	 */
	boolean isNamespace();
}
