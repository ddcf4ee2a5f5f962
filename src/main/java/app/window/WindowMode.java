/*
 * Five window modes as constants; reordering them changes each constant's ordinal.
 */
package app.window;

public enum WindowMode {
    DEFAULT,
    SIMPLE,
    WITH_ARGS,
    DIALOG,
    MODAL
}
