// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$DateEnd (not available): the end date property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.DateTimeProperty;

public class WDICalendar$DateEnd extends DateTimeProperty
{
}
