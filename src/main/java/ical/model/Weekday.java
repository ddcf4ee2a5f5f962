package ical.model;

/**
 * Day of the week of a recurrence rule, with its two-letter iCalendar code.
 */
public enum Weekday {
    /**
     * The week starts on Sunday, so ordinal 0 is Sunday and ordinal 6 is Saturday.
     */
    SUNDAY("SU"),
    MONDAY("MO"),
    TUESDAY("TU"),
    WEDNESDAY("WE"),
    THURSDAY("TH"),
    FRIDAY("FR"),
    SATURDAY("SA");

    public final String code;

    Weekday(String code) {
        this.code = code;
    }
}
