/*
 * Keeps name/value pairs in insertion order and also indexes them by name without regard to case.
 * add updates both structures together, so iteration follows insertion order while lookups go
 * through the map.
 */
package app.net.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NameIndexedList
  implements Iterable<NameValuePair>
{
  public final Map<String, List<NameValuePair>> itemsByName = new HashMap<>();
  public final List<NameValuePair> items = new LinkedList<>();

  public void add(NameValuePair pair)
  {
    // Null pairs are dropped silently.
    if (pair == null)
      return;
    // Lower-casing with Locale.US does not depend on the device locale, so "Host" and "HOST" share
    // one key.
    String key = pair.name.toLowerCase(Locale.US);
    List<NameValuePair> list = this.itemsByName.get(key);
    if (list == null)
    {
      list = new LinkedList<>();
      this.itemsByName.put(key, list);
    }
    list.add(pair);
    this.items.add(pair);
  }

  public NameValuePair getFirstByName(String name)
  {
    if (name == null)
      return null;
    String key = name.toLowerCase(Locale.US);
    List<NameValuePair> list = this.itemsByName.get(key);
    // Returns the earliest pair added under that name, or null.
    if ((list != null) && (!list.isEmpty()))
      return list.get(0);
    return null;
  }

  @Override
  public Iterator<NameValuePair> iterator()
  {
    // A read-only view: calling remove on this iterator throws, so the map and the list cannot
    // drift apart.
    return Collections.unmodifiableList(this.items).iterator();
  }

  @Override
  public String toString()
  {
    return this.items.toString();
  }
}
