/*
 * Measures time with nestable start/stop pairs. depth counts open starts; only the outermost start
 * sets startNanos and only the matching outermost stop adds the elapsed milliseconds to
 * accumulatedMillis. getActiveMillis subtracts that total from the time since creation. A timer
 * may belong to a CompositeTimer, and release detaches it from that parent.
 */
package app.timing;

import app.debug.DebugAssert;
import common.text.StringDecoder;

/**
 * temporizador de proceso con intervalos anidables
 */
public class ProfileTimer {

    /**
     * Set once by the static block below; the net key for a single char is 53 ^ 111 = 90.
     */
    public static final String assertMessage;
    public long createdNanos = System.nanoTime();
    public long startNanos = 0;
    /**
     * Whole milliseconds; each interval is truncated on its own, so two intervals of 1.6 ms add 2,
     * not 3.
     */
    public long accumulatedMillis = 0;
    public int depth = 0;
    public CompositeTimer parent = null;

    // descifrado XOR según la posición del carácter
    static {
        char[] charArray = "".toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 53);
        }
        for (int i = 0; charArray.length > i; i++) {
            char c = charArray[i];
            int index = i % 5;
            charArray[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 53 : 18 : 84 : 91 : 111));
        }
        assertMessage = StringDecoder.decode(charArray);
    }

    /**
     * milisegundos transcurridos desde que se creó el temporizador, descontando
     * el tiempo acumulado entre start() y stop()
     */
    public final long getActiveMillis() {
        // Time in an interval that is still open is not subtracted until stop closes it; created
        // 10 s ago with 3000 ms accumulated gives 7000.
        return ((System.nanoTime() - createdNanos) / 1000000) - accumulatedMillis;
    }

    /**
     * iniciar contador
     */
    public void start() {
        // A startNanos of zero marks no open interval; a nested start only raises depth, and the
        // assertion expects depth to be 0 when none is open.
        if (0 == startNanos) {
            DebugAssert.assertEquals(depth, 0L, assertMessage);
            startNanos = System.nanoTime();
        }
        ++depth;
    }

    public void setParent(CompositeTimer parent) {
        this.parent = parent;

    }

    /**
     * detener contador
     */
    public void stop() {

        // A stop without a matching start is ignored, so depth never goes negative.
        if (0 == depth) {
            return;
        }
        --depth;
        if (0 == depth) {
            // For start, start, stop, stop, time is added only on the second stop, measured from
            // the first start.
            accumulatedMillis += ((System.nanoTime() - startNanos) / 1000000);
            startNanos = 0;
        }
    }

    /**
     * liberar recursos
     */
    public void release() {
        if (null != parent) {
            // removeChild must run before parent is cleared, since it needs the reference.
            parent.removeChild(this);
            parent = null;
        }
    }
}
