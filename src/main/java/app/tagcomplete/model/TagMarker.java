package app.tagcomplete.model;

/**
 * Interface marqueur.
 */
public interface TagMarker {
}
