package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Priority;

public class PriorityProperty implements ComponentType<WDICalendar$Priority> {
}
