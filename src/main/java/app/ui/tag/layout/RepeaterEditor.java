/*
 * Base class for in-place editing in a WDZoneRepetee. It tracks the edited champ, the selected
 * view index and two flags that guard re-entry. commitEdition calls endEdition, which calls
 * saveEdition, which copies the edit clone's value into the current record through saveChampValue.
 * Subclasses supply the row view, the item count, the layout and the binding of a repetition.
 */
package app.ui.tag.layout;

import android.graphics.Rect;
import android.view.View;

import app.lib.core.ui.ElementBase;
import app.data.Attribute;
import app.data.AttributeHolder;
import app.data.Control;
import app.data.SelectionModel;
import app.rendering.view.RenderView;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.Iterator;

public abstract class RepeaterEditor {
    public WDZoneRepetee owner = null;
    /**
     * While true, endEdition leaves the edit state in place and commitEdition returns false.
     * commitEdition always resets it to false on exit.
     */
    public boolean saving = false;
    /**
     * Holds a view index, not a model index; -1 means no selection.
     */
    public int selectedIndex = -1;
    public Control editedChamp = null;
    /**
     * True only while endEdition runs, so a commitEdition reached during that time returns false
     * without nesting.
     */
    public boolean updating = false;

    public abstract void bindRepetition(int i, WDAbstractZRRenderer.AbstractRepetitionView repetitionView, Control champ);

    public abstract View getItemView();

    public abstract int getItemCount();

    public abstract void layoutChamp(Rect rect);

    public void onSelectionChanged(int i, int i2) {
    }

    public RepeaterEditor(WDZoneRepetee owner) {
        this.owner = owner;
    }

    public void saveChampValue() {
        Record item = getCurrentItem();
        if (item == null) {
            return;
        }
        // A save needs a current record, the champ's end-of-edition save setting, and a non-null
        // edit clone.
        AttributeHolder cloneForEdition = this.editedChamp.getCloneForEdition();
        if (this.editedChamp.isSauverValeurEnFinEditionZR() && cloneForEdition != null) {
            Iterator<Attribute> attributes = this.editedChamp.getIterateurAttributs();
            if (attributes != null) {
                // Only the first attribute bound to the value property is saved
                while (attributes.hasNext()) {
                    Attribute attribute = (WDAttributZR) attributes.next();
                    if (attribute != null && attribute.getProprieteAssocie() == EWDPropriete.PROP_VALEUR) {
                        item.setAttributeValue(attribute.getIndiceAttribut(), cloneForEdition.getValeurPropriete(attribute.getProprieteAssocie()));
                        return;
                    }
                }
            }
        }
    }

    public void saveEdition(boolean cancel) {
        if (this.editedChamp == null) {
            return;
        }
        if (!cancel && this.editedChamp.isSauverValeurEnFinEditionZR()) {
            saveChampValue();
        }
        // The renderer's e() and the table column's PCode 16 run even when the edit is cancelled.
        this.owner.getRenderer().e();
        RenderView tableColumn = this.editedChamp.getTableColumn();
        if (tableColumn != null) {
            ((ElementBase) tableColumn).appelPCode(16);
        }
    }

    public void endEdition(boolean cancel) {
        this.updating = true;
        try {
            if (this.editedChamp != null) {
                saveEdition(cancel);
            }
            if (!this.saving) {
                this.owner.appelPCode(20);
                // saving is read again after PCode 20. If it has become true by then, editedChamp
                // and selectedIndex are kept.
                if (!this.saving && !this.saving) {
                    this.editedChamp = null;
                    this.selectedIndex = -1;
                }
            }
        } finally {
            this.updating = false;
        }
    }

    public final boolean hasSelection() {
        return this.selectedIndex >= 0;
    }

    public final void selectCurrent() {
        SelectionModel selectedItems = this.owner.getSelectionModel();
        if (!selectedItems.isSelected(this.selectedIndex)) {
            // Mode 99 adds this single index to the selection, while any other mode goes through
            // onItemClick. Nothing happens if the index is already selected.
            if (selectedItems.mode == 99) {
                selectedItems.extendSelection(this.selectedIndex, this.selectedIndex);
            } else {
                this.owner.onItemClick(this.selectedIndex);
            }
        }
    }

    public final boolean commitEdition() {
        boolean committed = false;
        try {
            // For example, selectedIndex 2 with both flags false ends the edit and returns true,
            // unless saving is true afterwards.
            if (hasSelection() && !this.saving && !this.updating) {
                endEdition(false);
                if (!this.saving) {
                    committed = true;
                }
            }
            return committed;
        } finally {
            this.saving = false;
        }
    }

    public Record getCurrentItem() {
        // The bounds are checked against the view count, then the index is converted to a model
        // index before the lookup.
        if (this.selectedIndex < 0 || this.selectedIndex >= this.owner.getItemCount()) {
            return null;
        }
        return this.owner.getItemAt(this.owner.convertirIndiceVueVersModele(this.selectedIndex));
    }
}
