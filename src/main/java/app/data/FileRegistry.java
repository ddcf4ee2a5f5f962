package app.data;

import app.widget.BaseComponent;

/**
 * Interface defining operations for accessing the child components of a container.
 */
public interface FileRegistry
{
    /**
     * Retrieves a child BaseComponent by name.
     *
     * @param lookupKey The name of the child to retrieve.
     * @return The BaseComponent instance, or null.
     * @see #getFilsDirect(String)
     */
    BaseComponent getFils(String lookupKey);

    /**
     * Retrieves a direct child BaseComponent by name.
     *
     * @param lookupKey The name of the child to retrieve.
     * @return The BaseComponent instance, or null.
     * @see #getFils(String)
     */
    BaseComponent getFilsDirect(String lookupKey);

    /**
     * Checks if the specified BaseComponent instance exists within this container's children.
     *
     * @param pFils The BaseComponent instance to check for.
     * @return true if the component is present, false otherwise.
     */
    boolean contains(BaseComponent pFils);
}
