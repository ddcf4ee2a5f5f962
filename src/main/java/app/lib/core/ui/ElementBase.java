package app.lib.core.ui;

import app.bridge.ProjectElement;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An element of a field that stands as a value of its own (a cell, a column): its name, its project
 * element, and the code it runs for an event.
 */
public abstract class ElementBase extends WDObjet {

    public abstract ProjectElement getElementProjet();

    public abstract String getName();

    /**
     * By default nothing runs and null is returned; elements that have code override this.
     */
    public WDObjet appelPCode(int evenement) {
        return null;
    }
}
