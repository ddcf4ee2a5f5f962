// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$ProductId (not available): the product identifier property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.EmptyStringProperty;

public class WDICalendar$ProductId extends EmptyStringProperty
{
}
