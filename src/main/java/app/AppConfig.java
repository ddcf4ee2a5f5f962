/*
 * Defines a single public static final boolean constant, set to true.
 */
package app;

public final class AppConfig {
    public static final boolean useStandardActionBarHeight = true;
}
