// Stands in for the framework class fr.pcsoft.wdjava.agenda.WDICalendar$Categories (not available): the categories property of a calendar component.
package fr.pcsoft.wdjava.agenda;

import ical.model.TextProperty;

public class WDICalendar$Categories extends TextProperty
{
}
