/*
 * Binds the timezone-id calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$TimezoneId;

public class TimezoneIdProperty implements ComponentType<WDICalendar$TimezoneId> {
}
