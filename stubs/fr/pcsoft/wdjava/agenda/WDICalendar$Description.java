// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Description (not available): the description property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.EmptyStringProperty;

public class WDICalendar$Description extends EmptyStringProperty
{
}
