/*
 * Holds the per-call state shared by the context subclasses: an id, an optional component, a name,
 * an error dispatcher, procedures, pending tasks and a callback. reset drops these references, and
 * subclasses extend it to clear their own fields. getProject derives the project from the
 * component, and subclasses override it to return their own element. toString joins id, component
 * name and name with a static separator.
 */
package app.context;

import common.text.StringDecoder;

import app.widget.BaseComponent;

import app.async.SharedDialogHolder;
import app.bridge.ProjectElement;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

import java.util.LinkedList;
import java.util.List;

public class ContextBase {

    public ContextBase(int id, BaseComponent component) {
        this.id = id;
        element = component;
        // enabled becomes true only when SharedDialogHolder reports a dialog shown; otherwise it
        // keeps the default false.
        if (SharedDialogHolder.isDialogShown()) {
            enabled = true;
        }
    }

    public int id;
    public BaseComponent element;
    public String name = null;
    public ErrorDispatcher erreurInfoBase = null;
    public List<WDProcedureInterne> procedures;
    public LinkedList<Runnable> pendingTasks;
    public WDCallback callback;
    public boolean enabled;

    public void reset() {
        element = null;
        erreurInfoBase = null;
        // Lists are cleared before being dropped, so any other code holding the same list also
        // sees it emptied.
        if (pendingTasks != null) {
            pendingTasks.clear();
            pendingTasks = null;
        }
        if (procedures != null) {
            procedures.clear();
            procedures = null;
        }
        callback = null;
    }

    public ProjectElement getProject() {
        // Gives null when no component is attached, as for every subclass built with a null
        // component that does not override this.
        return element != null
                ? element.getElementProjet()
                : null;
    }

    @Override
    public String toString() {
        // A missing component gives an empty middle part, and a null name prints as "null".
        return id + SEPARATOR + (element != null ? element.getName() : "") + SEPARATOR + name;
    }

    private static final int[] k = { 0x6d, 0x2f, 0x7d, 0x0e, 0x09 };
    public static final String SEPARATOR = decode(toKeyChars(""));

    private static String decode(char[] data) {
        // Each char is XORed in place with k, cycling through its five entries, so position 5
        // reuses k[0].
        for (int i = 0, n = data.length; n > i; i++)
            data[i] = (char) (data[i] ^ ((char) k[i % k.length]));
        return StringDecoder.decode(data);
    }

    private static char[] toKeyChars(String string) {
        final char[] chars = string.toCharArray();
        // A single-char input is XORed with 9 before decode runs.
        if (chars.length == 1)
            chars[0] ^= 9;
        return chars;
    }
}
