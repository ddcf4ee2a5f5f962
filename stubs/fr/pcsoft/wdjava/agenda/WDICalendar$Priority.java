// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Priority (not available): the priority property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.IntegerProperty;

public class WDICalendar$Priority extends IntegerProperty
{
}
