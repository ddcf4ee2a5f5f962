package app.cache;

import app.debug.DebugAssert;
import common.text.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that holds strong references to its values, kept in access order. When the total size exceeds the maximum size, the least recently used entries are evicted. <p>Subclasses override {@link #sizeOf} to measure the size of each entry.
 * This class is thread-safe. Perform multiple cache operations atomically by synchronizing on the cache: <pre>   
 * synchronized (cache) {
	 *     if (cache.get(key) == null) {
	 *         cache.put(key, value);
	 *     }
	 * }}</pre>
 * This class does not allow null to be used as a key or value. A return value of null from {@link #get}, {@link #put} or {@link #remove} is unambiguous: the key was not in the cache.
 * @param <C>
 * @param <V>
 */
public class LruCache<C,V> implements Cache<C,V>{

	//messages
		public static final String[] messages={
			decodeString(prepareChars("")), //0
			decodeString(prepareChars("")), //1
			decodeString(prepareChars(""))//2
		};

	public final LinkedHashMap<C,V> map;
	public int size = 0;
	public int maxSize = 0;

	/**
	 * @param maxSize must be greater than 0 
	 */
	public LruCache(int maxSize){
		DebugAssert.assertGreater(maxSize,0,messages[0]);
		this.maxSize = maxSize;
		this.map = new LinkedHashMap<>(0, 0.75f, true);
	}

	/**
	 * Returns the size of an entry.
	 * <b>Note:</b> subclasses must override this method, the base one throws.
	 */
	public int sizeOf(C key, V value){
		throw null;
	}

	/**
	 * Returns the value for {@code key} if it exists in the cache. If a value was returned, it becomes the most recently used. This returns null if a value is not cached.
	 * @param key
	 * @return
	 */
	public V get(C key){
		if (key==null) return null;
		synchronized (this) {
			return map.get(key);
		}
	}

	/**
	 * Caches {@code value} for {@code key}. The value becomes the most recently used.
	 * @param key
	 * @param value will not be stored if null
	 * @return the previous value mapped by {@code key}.
	 */
	public V put(C key, V value){
		// check at least one is null
		DebugAssert.assertFalse((key==null)||(value==null),messages[2]);
		if ((key==null)||(value==null)) return null;
		V previous=null;
		synchronized (this) {
			size+=Math.abs(sizeOf(key,value));
			previous = map.put(key, value);
			if (previous!=null) size-=Math.abs(sizeOf(key,previous));
		}
		trim();
		return previous;
	}

	/**
	 * Removes the eldest entries until the total size is at or below the maximum size.
	 * An inconsistent size clears the whole cache.
	 */
	public final void trim(){
		while (true) {
			synchronized (this) {
				DebugAssert.assertFalse((size<0)||((map.isEmpty())&&(size!=0)),messages[1]);
				if ((size < 0) || ((map.isEmpty()) && (size != 0))) {
					size=0;
					map.clear();
					break;
				}
				if (size <= maxSize||map.isEmpty()) break;
				Map.Entry<C,V> toEvict = map.entrySet().iterator().next();
				C key   = toEvict.getKey();
				V value = toEvict.getValue();
				map.remove(key);
				size -= sizeOf(key, value);
			}
		}
	}

	/**
	 * Removes the entry for {@code key} if it exists.
	 * @return the previous value mapped by {@code key}.
	 */
	public V remove(C key) {
		if (key==null) return null;
		V previous = null;
		synchronized (this) {
			previous=map.remove(key);
			if (previous!=null) {
				size-=sizeOf(key,previous);
			}
		}
		return previous;
	}

	/**
	 * returns the char array to decode
	 * @param message including chars not yet decoded
	 * @return
	 */
	public static char[] prepareChars(String message){
		char[] c = message.toCharArray();
		if (c.length==1) c[0]=(char)(c[0]^'|');
		return c;
	}

	/**
	 * Decoding function.
	 * @param c
	 * @return
	 */
	public static String decodeString(char[] c){
		for (int i=0,j=c.length;i<j;i++){
			char ch=c[i];
			int offset;
			switch (i%5){
				case 0:
					offset=3;
					break;
				case 1:
					offset='~';
					break;
				case 2:
					offset='y';
					break;
				case 3:
					offset=0x13;
					break;
				default:
					offset='|';
			}
			c[i]=(char)(ch^offset);
		}
		return StringDecoder.decode(c);
	}

}
