/*
 * Binds the summary calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Summary;

public class SummaryProperty implements ComponentType<WDICalendar$Summary> {
}
