/*
 * Mutable holder for a name string and a value string.
 */
package ical.model;

public final class NameValuePair {
    public String name;
    public String value;
}
