/*
 * Holds two date-times, a duration, and counters that computeMonthGap and computeDurations fill
 * in, plus label strings built once in the static block. computeMonthGap compares startDate and
 * endDate as month counts, writes the whole-month gap into months and returns the leftover days.
 * The inclusive flag decides which date's day-of-month settles whether the last month counts.
 * computeDurations resets every counter and then fills totalMinutes and totalSeconds from duree.
 * The dates and duree must be set before either call, since both use them directly.
 */
package app.form.datetime;

import app.async.DateLabels;
import app.messages.MessageCatalog.MessageFormatter;
import app.context.ContextHolder;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DateDifferenceCalculator
{
    public int years;
    public int months;
    public int weeks;
    public int days;
    public long totalHours;
    public long totalMinutes;
    public long totalSeconds;
    public boolean startOfMonth;
    /**
     * When true, computeMonthGap counts the last month once the end's d() reaches the start's;
     * when false, the comparison runs the other way.
     */
    public boolean inclusive;
    public WDDateHeure startDate;
    public WDDateHeure endDate;
    /**
     * Input to computeDurations; its b(), j() and i() values are combined as days, hours and
     * minutes.
     */
    public WDDuree duree;
    public static final String yearLabel;
    public static final String monthLabel;
    public static final String dayLabel;
    public static final String hourLabel;
    public static final String minuteLabel;
    public static final String secondLabel;
    public static final String weekLabel;
    public static final String yearSuffix;
    public static final String pluralSuffix;
    /**
     * Ten entries filled in the static block; getLabel uses entry 9 as the prefix of its fallback
     * message key.
     */
    public static final String[] labels;
    
    /**
     * Counters start at zero, inclusive at false and startOfMonth at true; the dates and duree
     * stay null until the caller sets them.
     */
    public DateDifferenceCalculator() {
        this.years = 0;
        this.months = 0;
        this.weeks = 0;
        this.days = 0;
        this.totalHours = 0L;
        this.totalMinutes = 0L;
        this.totalSeconds = 0L;
        this.startOfMonth = true;
        this.inclusive = false;
        this.startDate = null;
        this.endDate = null;
        this.duree = null;
    }
    
    public String getLabel(final int i) {
        // Prefers the context's linguistic option for group 2 and index i. Only when that is null
        // does it format the key labels[9] followed by i, with no arguments; index 3, for example,
        // gives labels[9] + "3".
        final Object optionLinguistique = ContextHolder.getContexte().i().getOptionLinguistique(2, i);
        if (optionLinguistique == null) {
            return MessageFormatter.format(DateDifferenceCalculator.labels[9] + i, new String[0]);
        }
        return optionLinguistique.toString();
    }
    
    public final void computeDurations() {
        // Clears every counter first, so totalHours, years, months, weeks and days all read 0
        // after this method.
        this.reset();
        // Absolute values are used, so a negative duration gives the same totals as the matching
        // positive one.
        final int minutePart = Math.abs(this.duree.i());
        final int dayPart = Math.abs(this.duree.b());
        final int hourPart = Math.abs(this.duree.j());
        final int secondPart = Math.abs(this.duree.f());
        // Example: 1 day, 2 hours and 3 minutes give 26 hours and totalMinutes 1563; totalSeconds
        // holds only the seconds part, not a running total.
        final int hoursInAll = hourPart + dayPart * 24;
        this.totalMinutes = hoursInAll * 60 + minutePart;
        this.totalSeconds = secondPart;
    }
    
    // Sets the whole-month gap and returns the remaining day difference
    public final int computeMonthGap() {
        // e() times 12 plus i() turns each date into one month count; the absolute difference
        // ignores which date comes first.
        final int startMonthCount = this.startDate.e() * 12 + this.startDate.i();
        final int endMonthCount = this.endDate.e() * 12 + this.endDate.i();
        final int monthGap = Math.abs(startMonthCount - endMonthCount);
        // Same month: months is 0 and the result is just the difference of the two d() values.
        if (monthGap == 0) {
            this.months = monthGap;
            return Math.abs(this.startDate.d() - this.endDate.d());
        }
        final int fullMonths = monthGap - 1;
        if (this.inclusive) {
            // The end's d() has not reached the start's, so the last month is incomplete. The days
            // are the start's d() plus the distance from the end's d() to k() of the month date
            // built from the end's e() and i().
            if (this.startDate.d() > this.endDate.d()) {
                this.months = fullMonths;
                final int rest = Math.abs(this.endDate.d() - DateLabels.createMonthDate(this.endDate.e(), this.endDate.i()).k());
                return this.startDate.d() + rest;
            }
            final int endDay = this.endDate.d();
            final int startDay = this.startDate.d();
            this.months = monthGap;
            // The end's d() is at or past the start's, so the full gap counts, with 0 days when
            // the two are equal.
            if (endDay == startDay) {
                return 0;
            }
        }
        else {
            // Mirror rule: here the month falls short when the start's d() is below the end's. For
            // gap 2, start 5 and end 20, months is 1 and the result is 20 plus the distance from 5
            // to the start month's k().
            if (this.startDate.d() < this.endDate.d()) {
                this.months = fullMonths;
                final int rest = Math.abs(this.startDate.d() - DateLabels.createMonthDate(this.startDate.e(), this.startDate.i()).k());
                return this.endDate.d() + rest;
            }
            final int startDay = this.startDate.d();
            final int endDay = this.endDate.d();
            this.months = monthGap;
            if (startDay == endDay) {
                return 0;
            }
        }
        // Reached when the full gap counts and the days differ; for example, non-inclusive with
        // gap 2, start 20 and end 5 gives months 2 and a result of 15.
        return Math.abs(this.endDate.d() - this.startDate.d());
    }
    
    public final void reset() {
        // Only the counters are cleared; the flags, dates and duree keep their values.
        this.years = 0;
        this.months = 0;
        this.weeks = 0;
        this.days = 0;
        this.totalHours = 0L;
        this.totalMinutes = 0L;
        this.totalSeconds = 0L;
    }
    
    static {
        // Each label is built once at class load by passing a padded char array through
        // decodeChars.
        labels = new String[10];
        yearLabel = decodeChars(toCharArrayPadded(""));
        monthLabel = decodeChars(toCharArrayPadded(""));
        dayLabel = decodeChars(toCharArrayPadded(""));
        hourLabel = decodeChars(toCharArrayPadded(""));
        minuteLabel = decodeChars(toCharArrayPadded(""));
        secondLabel = decodeChars(toCharArrayPadded(""));
        weekLabel = decodeChars(toCharArrayPadded(""));
        yearSuffix = decodeChars(toCharArrayPadded(""));
        pluralSuffix = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[0] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[1] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[2] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[3] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[4] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[5] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[6] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[7] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[8] = decodeChars(toCharArrayPadded(""));
        DateDifferenceCalculator.labels[9] = decodeChars(toCharArrayPadded(""));
    }
   
    // XORs each char with a key that cycles every five positions
    public static String decodeChars(final char[] chars) {
        // The given array is overwritten in place before StringDecoder.decode receives it.
        for (int length = chars.length, i = 0; length > i; ++i) {
            final char ci = chars[i];
            int key = 0;
            selectKey: {
                final int slot = i % 5;
                if (slot == 0) {
                    key = 101;
                    break selectKey;
                }
                if (slot == 1) {
                    key = 59;
                    break selectKey;
                }
                if (slot == 2) {
                    key = 36;
                    break selectKey;
                }
                if (slot == 3) {
                    key = 93;
                    break selectKey;
                }
                key = 58;
            }
            chars[i] = (char)(ci ^ key);
        }
        return StringDecoder.decode(chars);
    }
    
    public static char[] toCharArrayPadded(final String orig) {
        // A one-character input is first XORed with ':' (58), the same value as the slot-4 key;
        // decodeChars then applies the slot-0 key to that character too. Longer arrays are
        // returned unchanged.
        final char[] chars = orig.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= ':';
        }
        return chars;
    }
}
