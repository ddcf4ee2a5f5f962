/*
 * Holds a date and time as separate integer fields and renders them as text. The only constructor
 * copies the fields from a Calendar supplied by ValueConverter and sets zoned to false. format
 * writes the year as a plain int and runs every other part through a DecimalFormat built from
 * formats[0]. The formats entries and the static pattern are produced at class load by decode,
 * whose input is prepared by toChars.
 */
package ical.model;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;
import app.text.convert.ValueConverter;
import common.text.StringDecoder;

public final class DateTime {
    public static final String[] formats = new String[]{
            decode(toChars("")),
            decode(toChars(""))
    };

    static {
        // Pattern.compile throws PatternSyntaxException on an invalid expression, which would make
        // class initialization fail.
        Pattern.compile(decode(toChars("")));
    }

    public final int day;
    public final int hour;
    public final int minute;
    public final int month;
    public final int second;
    public final int year;
    public final boolean zoned;

    public DateTime(Date date) {
        Calendar calendar = ValueConverter.getCalendar();
        calendar.setTime(date);
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one stores January as 1 and December as 12.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
        this.zoned = false;
    }

    // XOR-decodes the characters with a cycle of five keys
    public static String decode(char[] chars) {
        // The key depends on i % 5; for example, index 7 uses the third key.
        for (int i = 0; chars.length > i; i++) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (c ^ 'p');
                    break;
                case 1:
                    chars[i] = (char) (c ^ '>');
                    break;
                case 2:
                    chars[i] = (char) (c ^ '!');
                    break;
                case 3:
                    chars[i] = (char) (c ^ 'S');
                    break;
                default:
                    chars[i] = (char) (c ^ '-');
                    break;
            }
        }
        return StringDecoder.decode(chars);
    }

    public static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        // A single character is pre-XORed with the same key decode uses at index 4, and decode
        // then applies its index-0 key to it.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '-');
        }
        return chars;
    }

    /**
     * includeTime adds the hour, minute and second parts; compact selects which separator strings
     * are used.
     */
    public String format(boolean includeTime, boolean compact) {
        NumberFormat decimalFormat = new DecimalFormat(formats[0]);
        String zoneSuffix = "";
        String dateSeparator = compact ? "" : "";
        String timeSeparator = compact ? "" : "";
        if (this.zoned) {
            zoneSuffix = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.year);
        sb.append(dateSeparator);
        sb.append(decimalFormat.format((long) this.month));
        sb.append(dateSeparator);
        sb.append(decimalFormat.format((long) this.day));
        if (includeTime) {
            sb.append("");
            sb.append(decimalFormat.format((long) this.hour));
            sb.append(timeSeparator);
            sb.append(decimalFormat.format((long) this.minute));
            sb.append(timeSeparator);
            sb.append(decimalFormat.format((long) this.second));
            sb.append(zoneSuffix);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Always includes the time and uses the non-compact separators.
        return format(true, false);
    }
}
