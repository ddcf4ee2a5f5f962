// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$RecurrenceRule (not available): the recurrence rule property of a calendar event.
package fr.pcsoft.wdjava.agenda;

import ical.model.Property;
import ical.model.Recurrence;

public class WDICalendar$RecurrenceRule extends Property<Recurrence>
{
	@Override
	public Recurrence defaultValue()
	{
		return null;
	}
}
