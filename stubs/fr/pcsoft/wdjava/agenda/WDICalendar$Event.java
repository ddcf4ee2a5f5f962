// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Event (not available): an event of a calendar.
package fr.pcsoft.wdjava.agenda;

import ical.model.BaseRecord;
import ical.model.ContextHolder;

public class WDICalendar$Event extends BaseRecord
{
	public WDICalendar$Event()
	{
		super(new ContextHolder());
	}
}
