/*
 * Stores decoded images keyed by path and requested size, in a BitmapLruCache with a 10 MiB budget
 * that is created on first use. Keys join the lowercased path and both dimensions with '|', so the
 * same image at two sizes gets two entries. Each instance registers a CacheClearTask with
 * AppManager, so low memory empties it.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.bridge.AppManager;
import app.cache.Cache;
import app.cache.LruCache;

/**
 * Gestion d'un cache de bitmap
 */
public class ImageCache<T> {

	public Cache cache;

	public ImageCache() {
		AppManager.instance.addListener(new CacheClearTask(this));
	}

	@SuppressWarnings("unchecked")
	public T get(String imagePath, int requestedWidth, int requestedHeight) {
		// On the first call the cache is created and the call reports a miss.
		imagePath = imagePath.toLowerCase();
		if (cache == null) {
			cache = createCache();
			return null;
		}
		final String key = buildKey(imagePath, requestedWidth, requestedHeight);
		return (T) ((LruCache) cache).get(key);
	}

	public void put(String imagePath, Object value, int requestedWidth, int requestedHeight) {
		// Null values are skipped, so no null is ever stored.
		if (value != null) {
			final String key = buildKey(imagePath, requestedWidth, requestedHeight);
			if (cache == null) {
				cache = createCache();
			}
			((LruCache) cache).put(key, value);
		}
	}

	public void remove(String imagePath, int requestedWidth, int requestedHeight) {
		if (cache != null) {
			final String key = buildKey(imagePath, requestedWidth, requestedHeight);
			((LruCache) cache).remove(key);
		}
	}

	public Cache<String, Bitmap> createCache() {
		// The budget is 10 × 1024 × 1024 = 10485760, measured in the units of
		// BitmapLruCache.sizeOf.
		final int maxMemory = 10 * 1024 * 1024;
		return new BitmapLruCache(this, maxMemory);
	}

	/**
	 * For example, path "A/b.png" at 200x100 gives the key "a/b.png|200|100".
	 */
	public final String buildKey(String imagePath, int requestedWidth, int requestedHeight) {
		StringBuilder builder = new StringBuilder(imagePath.length() + 4);
		builder.append(imagePath.toLowerCase()).append('|').append(requestedWidth).append('|').append(requestedHeight);
		return builder.toString();
	}

}
