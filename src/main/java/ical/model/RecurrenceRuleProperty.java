/*
 * Binds the recurrence-rule calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$RecurrenceRule;

public class RecurrenceRuleProperty implements ComponentType<WDICalendar$RecurrenceRule> {
}
