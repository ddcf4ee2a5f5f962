// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$ICalendar (not available): a calendar.
package fr.pcsoft.wdjava.agenda;

import ical.model.BaseRecord;
import ical.model.ContextHolder;

public class WDICalendar$ICalendar extends BaseRecord
{
	public WDICalendar$ICalendar()
	{
		super(new ContextHolder());
	}
}
