/*
 * Binds the uid calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Uid;

public class UidProperty implements ComponentType<WDICalendar$Uid> {
}
