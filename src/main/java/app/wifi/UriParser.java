/*
 * Static helpers for splitting URI-like text. extractParts matches the whole input against one
 * entry of the patterns table and joins the capture groups that a bit mask selects. parseQuery
 * splits a query string into entries and stores them in a map supplied by the caller. The patterns
 * table is built once by decode in the static block.
 */
package app.wifi;

import app.async.StringUtils;
import common.text.StringDecoder;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UriParser
{
  public static final String[] patterns;

  static
  {
    decode(toXorChars(""));
    decode(toXorChars(""));
    patterns = new String[] { decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")) };
  }

  // XORs each char with a key that cycles over five positions
  public static String decode(char[] chars)
  {
    int length = chars.length;
    // The key cycle repeats every five chars: indexes 0 and 5 use 7, and index 6 uses 86.
    for (int j = 0; j < length; j++)
    {
      int key;
      switch (j % 5)
      {
      case 0:
        key = 7;
        break;
      case 1:
        key = 86;
        break;
      case 2:
        key = 110;
        break;
      case 3:
        key = 36;
        break;
      default:
        key = 29;
      }
      chars[j] = ((char)(chars[j] ^ key));
    }
    return StringDecoder.decode(chars);
  }

  public static char[] toXorChars(String text)
  {
    char[] chars = text.toCharArray();
    // Only a one-char input gets this first XOR with 0x1D. Longer input is returned as its chars
    // unchanged.
    if (chars.length == 1)
      chars[0] = ((char)(chars[0] ^ 0x1D));
    return chars;
  }

  // Each bit of the mask selects one group of the match to append
  public static final String extractParts(String text, int mask)
  {
    StringBuilder builder = new StringBuilder();
    // The pattern is compiled on every call. matches() needs the whole text to fit, so a partial
    // match gives an empty result.
    Pattern pattern = Pattern.compile(patterns[3]);
    Matcher matcher = pattern.matcher(text);
    if (matcher.matches())
    {
      // Groups are appended in fixed bit order with no separator, and parts the helper reports as
      // empty are skipped. For example, mask 0x3 gives group 2 followed by group 4, while mask 0
      // or a failed match gives an empty string.
      if ((mask & 0x1) > 0)
      {
        String part = matcher.group(2);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x2) > 0)
      {
        String part = matcher.group(4);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x4) > 0)
      {
        String part = matcher.group(5);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x8) > 0)
      {
        String part = matcher.group(6);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x10) > 0)
      {
        String part = matcher.group(8);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x20) > 0)
      {
        String part = matcher.group(10);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x40) > 0)
      {
        String part = matcher.group(12);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x80) > 0)
      {
        String part = matcher.group(13);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x100) > 0)
      {
        String part = matcher.group(16);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
      if ((mask & 0x200) > 0)
      {
        String part = matcher.group(18);
        if (!StringUtils.isEmpty(part))
          builder.append(part);
      }
    }
    return builder.toString();
  }

  public static final void parseQuery(String query, Map<String, String> map)
  {
    // An empty query leaves the map untouched.
    if (StringUtils.isEmpty(query))
      return;
    for (String entry : StringUtils.split(query, ""))
    {
      String value = null;
      int index = entry.indexOf('=');
      // A trailing '=' keeps the whole entry as key with no value
      if (index > 0 && index != entry.length() - 1)
      {
        String key = entry.substring(0, index);
        value = entry.substring(index + 1);
        entry = key;
      }
      // An entry with no '=', or one that starts with '=', is stored whole with a null value:
      // "flag" maps to null, and "a=1" maps "a" to "1". A repeated key keeps its last value,
      // because put overwrites.
      map.put(entry, value);
    }
  }
}
