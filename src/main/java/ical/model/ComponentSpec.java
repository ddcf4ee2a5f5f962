/*
 * Member-less interface parameterised by a BaseRecord subtype; component classes implement it.
 */
package ical.model;

public interface ComponentSpec<T extends ical.model.BaseRecord> {
}
