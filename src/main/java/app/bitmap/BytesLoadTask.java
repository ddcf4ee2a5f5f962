package app.bitmap;

/**
 * DrawableLoadTask associé au chargement d'un Bitmap à partir d'un tableau d'octets
 */
public class BytesLoadTask extends DrawableLoadTask {

	public byte[] data = null;

	public BytesLoadTask(byte[] data, DecodeOptions options) {
		super();
		this.data = data;
		this.options = options;
	}

	@Override
	public android.graphics.drawable.Drawable call() {
		return BitmapLoader.loadDrawableFromBytes(data, options);
	}

	@Override
	public String getKey() {
		return null;
	}
}
