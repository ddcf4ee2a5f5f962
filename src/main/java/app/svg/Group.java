package app.svg;

/**
 * A group of elements: the group of its own children.
 */
public abstract class Group extends GroupedContainer {
    /**
     * A group answers with itself, so asking for a group never climbs past it.
     */
    @Override
    public Group getGroup() {
        return this;
    }
}
