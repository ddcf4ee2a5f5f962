// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Summary (not available): the summary property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.EmptyStringProperty;

public class WDICalendar$Summary extends EmptyStringProperty
{
}
