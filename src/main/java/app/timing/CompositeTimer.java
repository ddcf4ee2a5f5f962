/*
 * A timer that holds child ProfileTimers and passes start, stop and release on to them. startAll
 * and stopAll act on itself first and then on each child in list order. release detaches this
 * timer, releases every child and then sets children to null, after which every method treats the
 * timer as childless. limitMillis is set by the constructor and reset to zero on release; nothing
 * here reads it otherwise.
 */
package app.timing;

import common.text.StringDecoder;
import java.util.LinkedList;

public class CompositeTimer extends ProfileTimer {
    // las cadenas se descifran al cargar la clase
    static {
        String[] strings = {
                decode(toXorChars("")),
                decode(toXorChars(""))
        };
    }
    public long limitMillis;

    /**
     * ProfileTimer.release calls removeChild on its parent, so this list shrinks as children are
     * released.
     */
    public LinkedList<ProfileTimer> children = new LinkedList<>();

    public CompositeTimer(long limitMillis) {
        this.limitMillis = limitMillis;
    }

    public final void removeChild(ProfileTimer child) throws IllegalStateException {
        // The null check makes removal a no-op once release has run.
        if (null != children)
            children.remove(child);
    }

    @Override
    public void setParent(CompositeTimer parent) throws IllegalStateException {
        // Because this always throws, the parent field of a composite can only be set by direct
        // assignment.
        throw new IllegalStateException();
    }

    @Override
    public void release() {
        // Detaches this timer from its own parent before tearing down the children.
        super.release();
        if (null != children) {
            // a child's release removes it from children: iterate over a copy
            for (ProfileTimer child : new LinkedList<>(children)) {
                child.release();
            }
            // Clearing and nulling here makes later startAll, stopAll and removeChild calls skip
            // the children.
            children.clear();
            children = null;
        }
        limitMillis = 0L;
    }

    /**
     * iniciar contador
     */
    public void startAll() {
        // Uses the inherited start, so this timer's depth rises before any child starts.
        super.start();
        if (null != children) {
            for (ProfileTimer child : children) {
                child.start();
            }
        }
    }

    /**
     * detener contador
     */
    public void stopAll() {
        // stop is not overridden, so this closes this timer's own interval before the children's.
        stop();
        if (null != children) {
            for (ProfileTimer child : children) {
                child.stop();
            }
        }
    }

    // descifrado XOR según la posición del carácter
    public static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            // Position modulo 5 selects the key: positions 0 to 4 use 33, 10, 83, 86 and 123, so
            // position 6 (6 % 5 = 1) uses 10.
            int index = i % 5;
            chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 123 : 86 : 83 : 10 : 33));
        }
        return StringDecoder.decode(chars);
    }

    public static char[] toXorChars(String value) {
        char[] charArray = value.toCharArray();
        if (charArray.length == 1) {
            // Net key for a single char is 123 ^ 33 = 90, since decode XORs position 0 with 33.
            charArray[0] = (char) (charArray[0] ^ 123);
        }
        return charArray;
    }
}
