// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$DateStart (not available): the start date property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.DateTimeProperty;

public class WDICalendar$DateStart extends DateTimeProperty
{
}
