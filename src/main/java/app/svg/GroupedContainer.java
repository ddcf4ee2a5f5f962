package app.svg;

/**
 * A container element that belongs to a group.
 */
public abstract class GroupedContainer extends ChildContainer {
    /**
     * Every subclass must name its group; Group answers with itself.
     */
    public abstract Group getGroup();
}
