/*
 * Base node holding a link to its parent element. getRoot delegates to the parent, so a node with
 * no parent has no root. clear cuts the link.
 */
package app.svg;

import app.debug.DebugAssert;
import common.text.StringDecoder;

public abstract class ParentedNode implements Node {
    public static final String errorTag = decodeChars(toCharsWithKey(""));

    public ParentElement parent;


    @Override
    public SvgLoader getRoot() {
        return (parent!=null) ? parent.getRoot() : null; }

    /**
     * Replaces any earlier parent. Subclasses such as GroupElement override this to check the
     * parent type.
     */
    public void setParent(ParentElement node) throws SvgException {
        DebugAssert.assertNotNull(parent, errorTag);
        parent = node; }

    public void clear() {
        parent = null; }

    @Override
    public Node getParent() {
        return parent; }

    
    
    private static char[] toCharsWithKey(String str) {
        char[] ll = str.toCharArray();
        if (ll.length == 1) ll[0] ^= 0x37;
        return ll; }
    private static String decodeChars(char[] ll) {
        int N = ll.length; for (int i=0; N>i; ++i) {
            char hi = ll[i]; switch (i%5) {
                case 0: hi = (char) (hi ^0x44); break;
                case 1: hi = (char) (hi ^0x52); break;
                case 2: hi = (char) (hi ^0x21); break;
                case 3: hi = (char) (hi ^0x2C); break;
                case 4: hi = (char) (hi ^0x37); break;
            } ll[i] = hi; }
        return StringDecoder.decode(ll); }
}
