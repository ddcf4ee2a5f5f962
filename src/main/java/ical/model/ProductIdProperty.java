package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$ProductId;

public class ProductIdProperty implements ComponentType<WDICalendar$ProductId> {
}
