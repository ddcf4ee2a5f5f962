/*
 * Property<String> base whose initial value, set by Property's constructor, is an empty string.
 */
package ical.model;

public abstract class EmptyStringProperty extends Property<String> {
    @Override
    public String defaultValue() {
        return "";
    }
}
