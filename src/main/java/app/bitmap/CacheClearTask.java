/*
 * On a low-memory notification, empties the cache of the ImageCache it was built with by clearing
 * the LruCache map and resetting its size to zero. A cache that was never created is left alone.
 * ImageCache registers one of these per instance.
 */
package app.bitmap;

import app.bridge.MessageSink;
import app.cache.Cache;
import app.cache.LruCache;

import java.util.LinkedHashMap;

public class CacheClearTask extends MessageSink {

	public final ImageCache imageCache;

	@Override
	public void onLowMemory() {
		Cache cache = imageCache.cache;
		if(cache != null) {
			LruCache lruCache = (LruCache) cache;
			LinkedHashMap map = lruCache.map;
			if(map != null) {
				map.clear();
			}
			lruCache.size = 0;
		}
	}

	public CacheClearTask(ImageCache imageCache) {
		super();
		this.imageCache = imageCache;
	}

}
