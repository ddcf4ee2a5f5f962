// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Comment (not available): the comment property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.EmptyStringProperty;

public class WDICalendar$Comment extends EmptyStringProperty
{
}
