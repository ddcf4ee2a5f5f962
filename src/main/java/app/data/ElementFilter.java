package app.data;

import app.widget.BaseComponent;

/**
 * Interface definition for filtering criteria.
 */
public interface ElementFilter
{
    /**
     * Determines if the provided ContextHolder element matches the filter criteria.
     *
     * @param pElement The ContextHolder element to check.
     * @return true if the element matches the criteria, false otherwise.
     */
    boolean matchesElement(ContextHolder pElement);

    /**
     * Determines if the provided BaseComponent matches the filter criteria.
     *
     * @param pFichier The BaseComponent to check.
     * @return true if the component matches the criteria, false otherwise.
     */
    boolean matchesFile(BaseComponent pFichier);
}
