// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$TimezoneId (not available): the time zone identifier property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.EmptyStringProperty;

public class WDICalendar$TimezoneId extends EmptyStringProperty
{
}
