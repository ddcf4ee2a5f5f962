// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Uid (not available): the unique identifier property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.EmptyStringProperty;

public class WDICalendar$Uid extends EmptyStringProperty
{
}
