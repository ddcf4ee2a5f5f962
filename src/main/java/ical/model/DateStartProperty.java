/*
 * Binds the start-date calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$DateStart;

public class DateStartProperty implements ComponentType<WDICalendar$DateStart> {
}
