package app.image.painter;

/**
 * Paints the content of an image value.
 */
public interface ImagePainter {
}
