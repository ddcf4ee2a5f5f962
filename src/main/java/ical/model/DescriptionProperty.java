/*
 * Binds the description calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Description;

public class DescriptionProperty implements ComponentType<WDICalendar$Description> {
}
