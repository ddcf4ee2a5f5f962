package app.svg;

/**
 * A container element that belongs to a group.
 */
public abstract class OptionSplitter extends ChildContainer {
    public abstract Group getGroup();
}
