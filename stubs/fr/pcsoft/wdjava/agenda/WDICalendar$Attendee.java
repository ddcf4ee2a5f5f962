// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Attendee (not available): the attendee property of a calendar event (name and address).
package fr.pcsoft.wdjava.agenda;

import ical.model.NameValueProperty;

public class WDICalendar$Attendee extends NameValueProperty
{
}
