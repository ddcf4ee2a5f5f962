/*
 * Binds the comment calendar type to the ComponentType interface.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Comment;

public class CommentProperty implements ComponentType<WDICalendar$Comment> {
}
