/*
 * Binds the timestamp calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$DateTimeStamp;

public class DateTimeStampProperty implements ComponentType<WDICalendar$DateTimeStamp> {
}
