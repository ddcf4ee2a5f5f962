package app.binding.model;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A bound value and the steps that lead from it to the bound items.
 */
public class BindingEntry {
    /**
     * Weak, so the value can be collected, after which get() returns null. Null for a null value.
     */
    public WeakReference<WDObjet> reference;
    /**
     * Not created here; null until assigned.
     */
    public LinkedList<BindingTransform> transforms;

    public BindingEntry(WDObjet value) {
        reference = value != null ? new WeakReference<WDObjet>(value) : null;
    }
}
