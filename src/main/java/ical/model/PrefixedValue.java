/*
 * Pairs an optional count with a Weekday; toString prints the count, if any, followed by the
 * weekday's name.
 */
package ical.model;

public class PrefixedValue {
    public Integer count;
    public Weekday unit;

    @Override
    public String toString() {
        return this.count != null ? this.count.toString() + this.unit.name() : this.unit.name();
    }
}
