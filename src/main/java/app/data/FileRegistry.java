package app.data;

import app.widget.Component2;

/**
 * Interface defining operations for accessing the child components of a container.
 */
public interface FileRegistry
{
    /**
     * Retrieves a child Component2 by name.
     *
     * @param lookupKey The name of the child to retrieve.
     * @return The Component2 instance, or null.
     * @see #getFilsDirect(String)
     */
    Component2 getFils(String lookupKey);

    /**
     * Retrieves a direct child Component2 by name.
     *
     * @param lookupKey The name of the child to retrieve.
     * @return The Component2 instance, or null.
     * @see #getFils(String)
     */
    Component2 getFilsDirect(String lookupKey);

    /**
     * Checks if the specified Component2 instance exists within this container's children.
     *
     * @param pFils The Component2 instance to check for.
     * @return true if the component is present, false otherwise.
     */
    boolean contains(Component2 pFils);
}
