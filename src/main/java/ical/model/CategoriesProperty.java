/*
 * Binds the categories calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Categories;

public class CategoriesProperty implements ComponentType<WDICalendar$Categories> {
}
