/*
 * Binds the end-date calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$DateEnd;

public class DateEndProperty implements ComponentType<WDICalendar$DateEnd> {
}
