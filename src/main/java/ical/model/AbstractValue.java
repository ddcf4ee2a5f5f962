/*
 * Member-less generic base that Property and ValueList extend.
 */
package ical.model;

public abstract class AbstractValue<T> {
}
