/*
 * Base for SVG elements that carry a tag, fill paint and bounds on top of the parent link from
 * ParentedNode. There is one reportUnsupported overload per value type, and each stops with
 * DebugAssert.failNow. Subclasses override the overload for the values they accept, as
 * StyleElement does for StyleReference.
 */
package app.svg;

import android.graphics.Path;
import android.graphics.RectF;

import app.debug.DebugAssert;
import common.text.StringDecoder;

public abstract class BaseElement extends ParentedNode {

    public static final String[] messages = {
            decodeChars(toCharsWithKey("")),
            decodeChars(toCharsWithKey("")) };

    public String tag = null;
    public PaintStyle fillPaint = null;
    public RectF bounds = null;


    /**
     * The message is messages[1], then the property name, then messages[0], then the element's
     * class name. The value argument is ignored.
     */
    public void reportUnsupported(Property prop, String name) {
        DebugAssert.failNow(messages[1] + prop.name() + messages[0] + this
            .getClass().getName()); }

    /**
     * The only overload that declares SvgException, so overrides may reject a style by throwing
     * it.
     */
    public void reportUnsupported(Property prop, StyleReference style) throws SvgException {
        DebugAssert.failNow(messages[1] + prop.name() + messages[0] + this
            .getClass().getName()); }

    public void reportUnsupported(Property prop, Path path) {
        DebugAssert.failNow(messages[1] + prop.name() + messages[0] + this
            .getClass().getName()); }

    public void reportUnsupported(Property prop, RectF rect) {
        DebugAssert.failNow(messages[1] + prop.name() + messages[0] + this
            .getClass().getName()); }

    public void reportUnsupported(Property prop, float fval) {
        DebugAssert.failNow(messages[1] + prop.name() + messages[0] + this
            .getClass().getName()); }


    /**
     * Resets the parent through super.clear, then calls fillPaint.clear() before dropping the
     * reference.
     */
    @Override
    public void clear() {
        super.clear();
        tag = null;

        if (null != fillPaint) { fillPaint.clear();
            fillPaint = null; } }


    public static char[] toCharsWithKey(String str) {
        char[] ll = str.toCharArray();
        if (ll.length == 1) ll[0] ^= 0x5A;
        return ll; }
    public static String decodeChars(char[] ll) {
        int N = ll.length; for (int i=0; N>i; ++i) {
            char hi = ll[i]; switch (i%5) {
                case 0: hi = (char) (hi ^0x0E); break;
                case 1: hi = (char) (hi ^0x6C); break;
                case 2: hi = (char) (hi ^0x6B); break;
                case 3: hi = (char) (hi ^0x2F); break;
                case 4: hi = (char) (hi ^0x5A); break;
            } ll[i] = hi; }
        return StringDecoder.decode(ll); }
}
