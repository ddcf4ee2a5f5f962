/*
 * Insertion-ordered map from each key to a list of values, kept in the public LinkedHashMap
 * entries. Equality, hash code, string form and iteration all delegate to that map.
 */
package app.async;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiValueMap<K, V> implements Iterable<Map.Entry<K, List<V>>>
{

    public final Map<K, List<V>> entries;

    public MultiValueMap()
    {
        this.entries = new LinkedHashMap<K, List<V>>();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Requires the exact class, so a subclass never equals a MultiValueMap, even with the same
        // entries.
        if (o == null || MultiValueMap.class != o.getClass()) return false;

        MultiValueMap that = (MultiValueMap) o;
        return entries.equals(that.entries);
    }

    @Override
    public int hashCode()
    {
        return entries.hashCode();
    }

    @Override
    public Iterator<Map.Entry<K, List<V>>> iterator(){
        return entries.entrySet().iterator();
    }

    @Override
    public String toString()
    {
        return this.entries.toString();
    }
}
