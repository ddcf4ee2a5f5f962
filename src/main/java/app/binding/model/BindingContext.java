/*
 * Holds a named binding to a WDObjet that can be switched on and off, and builds its entry list
 * lazily. prepare creates the list only once, adding one BindingEntry when a source is set, and
 * clear drops both the list and the source.
 */
package app.binding.model;

import java.util.ArrayList;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A named binding to a value, resolved into its entries on first use.
 */
public class BindingContext implements BindingResult {
    public String name;
    public WDObjet source;
    public boolean enabled = true;
    public ArrayList<BindingEntry> entries;

    public void prepare() {
        if (entries == null) {
            entries = new ArrayList<BindingEntry>();
            if (source != null) {
                entries.add(new BindingEntry(source));
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public WDObjet getValue() {
        // Gives UNRESOLVED, which is WDObjet.NULL, rather than null when no source is set.
        return source != null ? source : UNRESOLVED;
    }

    @Override
    public void clear() {
        entries = null;
        source = null;
    }
}
