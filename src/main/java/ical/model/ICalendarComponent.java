/*
 * Binds the top-level calendar type to the ComponentSpec interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$ICalendar;

public class ICalendarComponent implements ComponentSpec<WDICalendar$ICalendar> {
}
