/*
 * Models a recurrence rule as nullable fields and serializes it in toString. Each part is a string
 * from the formats table followed by the field's value, and every part after the frequency is
 * preceded by a semicolon. List fields pass through join, and prefixed weekday entries are written
 * as an optional count before the weekday code. Because the defaults are UNKNOWN and 1, a fresh
 * instance still emits the frequency part and the interval part.
 */
package ical.model;

import java.util.List;
import common.text.StringDecoder;

public final class Recurrence {
    public static final String[] formats = {
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars(""))
    };
    public Frequency freq = Frequency.UNKNOWN;
    public Integer interval = 1;
    /**
     * count is written only when until is null.
     */
    public Integer count = null;
    public DateTime until = null;
    public List<Integer> byMonth = null;
    public List<Integer> byWeekNo = null;
    public List<Integer> byYearDay = null;
    public List<Integer> byMonthDay = null;
    public List<Integer> byDay = null;
    public List<Integer> bySetPos = null;
    public List<Integer> byHour = null;
    public List<Integer> byMinute = null;
    public List<PrefixedValue> prefixedValues = null;

    // XOR-decodes the characters with a cycle of five keys
    public static String decode(char[] chars) {
        for (int i = 0; chars.length > i; i++) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (c ^ 1);
                    break;
                case 1:
                    chars[i] = (char) (c ^ '}');
                    break;
                case 2:
                    chars[i] = (char) (c ^ '.');
                    break;
                case 3:
                    chars[i] = (char) (c ^ 26);
                    break;
                default:
                    chars[i] = (char) (c ^ 5);
                    break;
            }
        }
        return StringDecoder.decode(chars);
    }

    public static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 5);
        }
        return chars;
    }

    /**
     * Returns an empty string for a null or empty list. Otherwise it calls toString on each item,
     * so a null element throws NullPointerException; for example, [1, 2, 3] gives "1,2,3".
     */
    public final String join(List list) {
        int size = list != null ? list.size() : 0;
        if (size == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            // Because this tests the builder's length rather than an index, an item whose toString
            // is empty adds no comma before the next item.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item.toString());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the frequency part lacks a leading semicolon, so a null freq makes the output start
        // with ';'.
        if (this.freq != null) {
            sb.append(formats[1]);
            sb.append(this.freq.name());
        }
        // A set until suppresses count entirely, and until is formatted with the time and
        // non-compact separators.
        if (this.until != null) {
            sb.append(';');
            sb.append(formats[9]);
            sb.append(this.until.format(true, false));
        } else if (this.count != null) {
            sb.append(';');
            sb.append(formats[3]);
            sb.append(this.count);
        }
        if (this.interval != null) {
            sb.append(';');
            sb.append(formats[8]);
            sb.append(this.interval);
        }
        // Parts are emitted in this fixed order. A non-null but empty list still writes its
        // prefix, with nothing after it, because join returns an empty string.
        if (this.byDay != null) {
            sb.append(';');
            sb.append(formats[4]);
            sb.append(join(this.byDay));
        }
        if (this.byYearDay != null) {
            sb.append(';');
            sb.append(formats[2]);
            sb.append(join(this.byYearDay));
        }
        if (this.byWeekNo != null) {
            sb.append(';');
            sb.append(formats[10]);
            sb.append(join(this.byWeekNo));
        }
        if (this.byMonth != null) {
            sb.append(';');
            sb.append(formats[12]);
            sb.append(join(this.byMonth));
        }
        if (this.byHour != null) {
            sb.append(';');
            sb.append(formats[13]);
            sb.append(join(this.byHour));
        }
        if (this.byMonthDay != null) {
            sb.append(';');
            sb.append(formats[6]);
            sb.append(join(this.byMonthDay));
        }
        if (this.byMinute != null) {
            sb.append(';');
            sb.append(formats[7]);
            sb.append(join(this.byMinute));
        }
        if (this.bySetPos != null) {
            sb.append(';');
            sb.append(formats[11]);
            sb.append(join(this.bySetPos));
        }
        // Unlike the lists above, prefixed values are skipped when the list is empty as well as
        // when it is null.
        if (!(this.prefixedValues == null || this.prefixedValues.isEmpty())) {
            sb.append(';');
            sb.append(formats[5]);
            int index = 0;
            for (PrefixedValue prefixed : this.prefixedValues) {
                if (index > 0) {
                    sb.append(',');
                }
                // Uses the Weekday's code field; a count of 2 yields "2" placed before that code.
                String entry = prefixed.unit.code;
                if (prefixed.count != null) {
                    entry = prefixed.count + entry;
                }
                sb.append(entry);
                index++;
            }
        }
        return sb.toString();
    }
}
