/*
 * Binds the event calendar type to the ComponentSpec interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Event;

public class EventComponent implements ComponentSpec<WDICalendar$Event> {
}
