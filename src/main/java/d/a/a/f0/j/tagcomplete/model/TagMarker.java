package d.a.a.f0.j.tagcomplete.model;

/**
 * Interface marqueur.
 */
public interface TagMarker {
}
