/*
 * Binds the location calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Location;

public class LocationProperty implements ComponentType<WDICalendar$Location> {
}
