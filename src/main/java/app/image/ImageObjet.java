package app.image;

import app.image.painter.ImagePainter;

/**
 * An image value: the path of its file, or the painter of its content when it has no file.
 */
public interface ImageObjet {
    String getCheminImage();

    ImagePainter getImagePeintre(int mode, boolean copy);
}
