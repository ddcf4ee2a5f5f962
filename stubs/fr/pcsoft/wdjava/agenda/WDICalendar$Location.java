// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Location (not available): the location property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.EmptyStringProperty;

public class WDICalendar$Location extends EmptyStringProperty
{
}
