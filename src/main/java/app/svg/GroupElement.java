/*
 * SVG element whose group is taken from its parent when the parent is set. A parent that is a
 * Group becomes the group. Any other GroupedContainer hands over its own group through
 * GroupHolder. Any other parent is rejected with SvgException. clear drops the group along with
 * the inherited state.
 */
package app.svg;

import app.debug.DebugAssert;
import common.text.StringDecoder;

public final class GroupElement extends GroupedContainer implements GroupHolder {

    public static final String ownerKey;

    public Group group = null;

    static {
        char[] ll = "".toCharArray();
        if (ll.length == 1) ll[0] ^= 0x04;
        int N = ll.length; for (int i=0; N>i; ++i) {
            char hi = ll[i]; switch (i%5) {
                case 0: hi = (char) (hi ^0x06); break;
                case 1: hi = (char) (hi ^0x71); break;
                case 2: hi = (char) (hi ^0x02); break;
                case 3: hi = (char) (hi ^0x70); break;
                case 4: hi = (char) (hi ^0x04); break;
            } ll[i] = hi; }
        ownerKey = StringDecoder.decode(ll); }


    @Override
    public void setParent(ParentElement newParent) throws SvgException {
        DebugAssert.assertNotNull(parent, errorTag);
        parent = newParent;

        if (newParent instanceof GroupedContainer) {
            if (newParent instanceof Group) {
                group = (Group) newParent; }
            else {
                // Assumes every GroupedContainer that is not a Group implements GroupHolder;
                // otherwise the cast throws ClassCastException.
                group = ((GroupHolder) newParent).getGroup(); }
        } else
            throw new SvgException(ownerKey);
    }


    @Override
    public void clear() {
        super.clear();
        group = null; }

    @Override
    public Group getGroup() {
        return group; }
}
