package app.ui.controls.scroll;

/**
 * A field that scrolls its content.
 */
public interface ScrollElement {
}
