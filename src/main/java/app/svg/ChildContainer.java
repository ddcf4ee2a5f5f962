/*
 * Gives SVG elements a child list that is created on the first addChild, so an element without
 * children holds no list. clear recursively clears each child before emptying and dropping the
 * list. getChildren returns the live list, or an immutable empty list when there are no children.
 */
package app.svg;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import common.text.StringDecoder;

public abstract class ChildContainer extends BaseElement implements ParentElement {

    public static final String tag2;

    public LinkedList<ParentedNode> children = null;

    static {
        char[] ll = "".toCharArray();
        if (ll.length == 1) ll[0] ^= 0x11;
        int N = ll.length; for (int i=0; N>i; ++i) {
            char hi = ll[i]; switch (i%5) {
                case 0: hi = (char) (hi ^0x17); break;
                case 1: hi = (char) (hi ^0x75); break;
                case 2: hi = (char) (hi ^0x7D); break;
                case 3: hi = (char) (hi ^0x0E); break;
                case 4: hi = (char) (hi ^0x11); break;
            } ll[i] = hi; }
        tag2 = StringDecoder.decode(ll); }


    @Override
    public void addChild(ParentedNode node) throws SvgException {
        if (null == children)
            children = new LinkedList<ParentedNode>();
        children.add(node); }

    public final int childCount() {
        return (children!=null) ? children.size() : 0; }

    @Override
    public void clear() {
        super.clear();
        if (null != children) {
            for (ParentedNode child : children)
                child.clear();
            children.clear();
            children = null;
        }}

    @Override
    public List<ParentedNode> getChildren() {
        // The empty list cannot be added to. Add children through addChild, which also creates the
        // list.
        return (null==children) ? Collections.<ParentedNode>emptyList() : children; }
}
