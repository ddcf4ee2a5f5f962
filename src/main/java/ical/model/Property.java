/*
 * Holds one value; the constructor seeds it through defaultValue before any subclass field
 * initializers run.
 */
package ical.model;

public abstract class Property<T> extends AbstractValue<T> {
    public T value;

    public Property() {
        setValue(this.defaultValue());
    }

    public abstract T defaultValue();

    public void setValue(T t) {
        this.value = t;
    }
}
