package ical.model;

/**
 * Member-less interface parameterised by an AbstractValue subtype; property classes implement it.
 */
public interface ComponentType<T extends ical.model.AbstractValue> {
}
