package app.bitmap;

/**
 * DrawableLoadTask associé au chargement d'un Drawable à partir d'une chaîne
 */
public class StringLoadTask extends DrawableLoadTask {

	public String key = null;

	public StringLoadTask(String key, DecodeOptions options) {
		super();
		this.key = key;
		this.options = options;
	}

	@Override
	public android.graphics.drawable.Drawable call() {
		return BitmapLoader.loadDrawableWithOptions(key, options);
	}

	@Override
	public String getKey() {
		return key;
	}
}
