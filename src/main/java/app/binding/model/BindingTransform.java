package app.binding.model;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * One step of a binding path: from a value to the value it leads to.
 */
public interface BindingTransform {
    /**
     * BindingEntry keeps these in order in its transforms list.
     */
    WDObjet apply(WDObjet value);
}
