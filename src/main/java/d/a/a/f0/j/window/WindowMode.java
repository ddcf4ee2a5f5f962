package d.a.a.f0.j.window;

public enum WindowMode {
    DEFAULT,
    SIMPLE,
    WITH_ARGS,
    DIALOG,
    MODAL
}
