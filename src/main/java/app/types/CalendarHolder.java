/*
 * Holds one GregorianCalendar from ValueConverter, shared by every user of this constant.
 */
package app.types;

import app.text.convert.ValueConverter;

import java.util.GregorianCalendar;

public interface CalendarHolder {
   GregorianCalendar CALENDAR = ValueConverter.getCalendar();
}
