/*
 * Empty marker interface implemented by ValueSourceImpl, the data-file source of list fields.
 */
package app.binding.core;

public interface ValueSource {
}
