package app.svg;

/**
 * A node that belongs to a group.
 */
public interface GroupHolder {
    /**
     * Same signature as GroupedContainer.getGroup, so one method can satisfy both.
     */
    Group getGroup();
}
