package app.ui.tag.layout;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A row of a looper: the value of each attribute, its position and its flags.
 */
public class Record extends WDObjet {
    public final ElementList parent;
    public WDObjet[] values;
    /**
     * Stays -1 until the row is given a position.
     */
    public int index = -1;
    public int flags;

    public Record(ElementList parent, WDObjet[] values) {
        this.parent = parent;
        // A null array becomes empty, so reads never fail on it.
        this.values = values != null ? values : new WDObjet[0];
    }

    public WDObjet getValue(int attribute) {
        // An attribute out of range, negative included, reads as null.
        return attribute >= 0 && attribute < values.length ? values[attribute] : null;
    }

    public WDObjet getAttributeValue(int attribute) {
        return getValue(attribute);
    }

    public void setAttributeValue(int attribute, WDObjet value) {
        // The array grows to fit, and any slots in between stay null; the attribute must not be
        // negative.
        if (attribute >= values.length) {
            WDObjet[] grown = new WDObjet[attribute + 1];
            System.arraycopy(values, 0, grown, 0, values.length);
            values = grown;
        }
        values[attribute] = value;
    }

    /**
     * The value stored for the row; a plain row stores none.
     */
    public WDObjet getValeurMemorisee() {
        return null;
    }

    public int _getEtat() {
        // Only flag 4 is reported as state; any other flag reads as 0.
        return (flags & 4) != 0 ? 4 : 0;
    }

    public void setFlag(int flag, boolean set) {
        flags = set ? flags | flag : flags & ~flag;
    }

    public void release() {
        // Drops every value, so reads return null until attributes are set again.
        values = new WDObjet[0];
    }
}
