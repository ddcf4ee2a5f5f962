/*
 * Checked SVG error; Node.addChild sets its message to the class name.
 */
package app.svg;

public class SvgException extends Exception {
    public SvgException(String message) {
        super(message);
    }
}
