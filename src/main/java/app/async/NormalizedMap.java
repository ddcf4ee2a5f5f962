/*
 * HashMap with String keys. put, get, containsKey and remove first pass the key through
 * StringUtils.normalize with the stored flags, so keys that normalize alike share one entry.
 */
package app.async;

import java.util.HashMap;

public class NormalizedMap<T> extends HashMap<String, T>
{
    public int flags = 0;

    public NormalizedMap( int flags) {
        super();
        this.flags = flags;
    }

    @Override
    public T put(String key, T value) {
        return super.put(normalizeKey(key), value);
    }

    /**
     * Calls toString on the key, so a null key throws NullPointerException instead of being
     * stored, as a plain HashMap would allow.
     */
    public final String normalizeKey(Object key) {
        return StringUtils.normalize(key.toString(), flags, 0);
    }

    @Override
    public boolean containsKey(Object key) {
        return super.containsKey(normalizeKey(key));
    }

    @Override
    public T get(Object key) {
        return super.get(normalizeKey(key));
    }

    @Override
    public T remove( Object key )
    {
        return super.remove(normalizeKey(key));
    }
}
