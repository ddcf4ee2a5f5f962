package ical.model;

/**
 * Frequency of a recurrence rule, under its iCalendar name; UNKNOWN until a rule sets one.
 */
public enum Frequency {
    SECONDLY,
    MINUTELY,
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    /**
     * UNKNOWN is not an iCalendar frequency and is placed after the real ones.
     */
    UNKNOWN
}
