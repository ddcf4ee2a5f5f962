/*
 * Abstract base whose constructor creates a LinkedList each time an instance is made.
 */
package ical.model;

import java.util.LinkedList;

public abstract class ValueList<T> extends AbstractValue<T> {
    public ValueList() {
        new LinkedList();
    }
}
