// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Organizer (not available): the organizer property of a calendar event (name and address).
package fr.pcsoft.wdjava.agenda;

import ical.model.NameValueProperty;

public class WDICalendar$Organizer extends NameValueProperty
{
}
