/*
 * Property<Integer> base whose initial value, set by Property's constructor, is zero.
 */
package ical.model;

public abstract class IntegerProperty extends Property<Integer> {
    @Override
    public Integer defaultValue() {
        return 0;
    }
}
