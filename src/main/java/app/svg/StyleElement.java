/*
 * Element that accepts style references for fill, stroke and clip through the StyleReference
 * overload of reportUnsupported, storing each in its own field. Other properties are reported with
 * DebugAssert.reportFailure and otherwise ignored. clear unlinks each stored reference by nulling
 * its owner before dropping it.
 */
package app.svg;

import app.debug.DebugAssert;
import common.text.StringDecoder;

public final class StyleElement extends TransformableElement {

    public static final String[] messages4 = {
            decodeChars(toCharsWithKey("")),
            decodeChars(toCharsWithKey("")) };

    public StyleReference fillStyle;
    public StyleReference strokeStyle;
    public StyleReference clipStyle;

    @Override
    public void reportUnsupported(Property prop, StyleReference style) throws SvgException {
        switch (prop) {
            case fill:
                this.fillStyle = style; break;
            case stroke:
                this.strokeStyle = style; break;
            case clip:
                // A clip reference needs an id of 0 or above; a negative id throws SvgException.
                if ((this.clipStyle = style).id<0)
                    throw new SvgException(messages4[0]);
                break;
            default:
                DebugAssert.reportFailure(messages4[1] + prop.name());
                break; }
    }


    @Override
    public void clear() {
        super.clear();

        // owner is nulled so the reference no longer points back at this cleared element.
        if (null != fillStyle) {
            fillStyle.owner = null;
            fillStyle = null; }
        if (null != strokeStyle) {
            strokeStyle.owner = null;
            strokeStyle = null; }
        if (null != clipStyle) {
            clipStyle.owner = null;
            clipStyle = null; }}


    public static String decodeChars(char[] ll) {
        int N = ll.length; for (int i=0; N>i; ++i) {
            char hi = ll[i]; switch (i%5) {
                case 0: hi = (char) (hi ^0x19); break;
                case 1: hi = (char) (hi ^0x59); break;
                case 2: hi = (char) (hi ^0x22); break;
                case 3: hi = (char) (hi ^0x17); break;
                case 4: hi = (char) (hi ^0x6B); break;
            } ll[i] = hi; }
        return StringDecoder.decode(ll); }
    public static char[] toCharsWithKey(String str) {
        char[] ll = str.toCharArray();
        if (ll.length == 1) ll[0] ^= 0x6B;
        return ll; }
}
