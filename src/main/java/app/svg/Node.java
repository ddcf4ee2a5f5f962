/*
 * Nodes that take children must override addChild, since the default throws SvgException with the
 * class name. By default a node reports an empty, immutable child list.
 */
package app.svg;

import java.util.Collections;
import java.util.List;

/**
 * A node of an SVG document tree.
 */
public interface Node {
    default void addChild(ParentedNode child) throws SvgException {
        throw new SvgException(getClass().getName());
    }

    default List<ParentedNode> getChildren() {
        return Collections.emptyList();
    }

    Node getParent();

    SvgLoader getRoot();
}
