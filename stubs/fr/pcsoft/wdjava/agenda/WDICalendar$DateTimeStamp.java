// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$DateTimeStamp (not available): the time stamp date property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.DateTimeProperty;

public class WDICalendar$DateTimeStamp extends DateTimeProperty
{
}
