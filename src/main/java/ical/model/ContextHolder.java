/*
 * Member-less class passed as the argument to BaseRecord's constructor.
 */
package ical.model;

public class ContextHolder {
}
