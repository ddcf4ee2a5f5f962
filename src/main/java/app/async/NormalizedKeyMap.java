/*
 * Insertion-ordered map whose put, get, containsKey and remove pass each key's toString through
 * StringUtils.normalize with caseMode. Keys that normalize to the same string therefore share one
 * entry.
 */
package app.async;

import java.util.LinkedHashMap;

public class NormalizedKeyMap<T> extends LinkedHashMap<String, T> {
  public int caseMode = 0;

  public NormalizedKeyMap(int mode) {
    caseMode = mode;
  }

  @Override
  public T put(String key, T value) {
    return super.put(normalizeKey(key), value);
  }

  public final String normalizeKey(Object key) {
    // A null key throws NullPointerException on toString, and a non-String key is matched by its
    // toString.
    return StringUtils.normalize(key.toString(), this.caseMode, 0);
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
  public T remove(Object key) {
    return super.remove(normalizeKey(key));
  }
}
