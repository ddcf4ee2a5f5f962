/*
 * Weighs each cached bitmap by its pixel bytes, row bytes times height, for the LruCache size
 * budget; a null bitmap weighs zero.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.cache.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {

	public BitmapLruCache(ImageCache imageCache, int maxSize) {
		super(maxSize);
	}
	
	@Override
	public int sizeOf(String key, Bitmap bitmap) {
		int size = 0;
		if(bitmap != null) {
			size = bitmap.getRowBytes() * bitmap.getHeight();
		}
		return size;
	}
}
