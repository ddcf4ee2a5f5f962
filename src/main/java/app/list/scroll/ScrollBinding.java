/*
 * Concrete scrolling behaviour for a grid binding. It maps visible rows onto the field's first
 * visible element and row count, and adds one row in compact mode. A single string-keyed
 * executeAction dispatches to one of several paths: display from the start, re-execute the query,
 * redisplay from the visible position, or refresh. refresh() trims the selection when the record
 * count shrinks. The action keys come from two small char-transforming helpers at class load.
 */
package app.list.scroll;

import common.text.StringDecoder;
import app.data.Control;
import app.data.FieldContract;
import app.data.SelectionModel;
import app.query.cursor.request.FichierRequete;
import app.strings.HfFunctions;
import app.messages.MessageCatalog.MessageFormatter;
import app.widget.BaseComponent;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public abstract class ScrollBinding extends GridBindingBase {
    /**
     * Index 0 shares the display-from-start branch, also firing the field's PCode hooks; index 1
     * re-executes the query; index 2 is the message format for an unknown action.
     */
    public static final String[] actionKeys = new String[]{decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars(""))};

    /**
     * Works in place, XOR-ing each char with one of five fixed values picked by its index modulo
     * 5, then passes the array to StringDecoder.decode, so the caller's array is overwritten.
     */
    public static String decodeString(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            int slot = i % 5;

            c ^= slot == 0 ? 31 : slot == 1 ? 123 : slot == 2 ? 26 : slot == 3 ? 79 : 43;
            chars[i] = c;
        }

        return StringDecoder.decode(chars);
    }

    /**
     * Only a one-character input is altered, XOR-ed with 43; any other length comes back
     * unchanged.
     */
    public static char[] prepareChars(String input) {
        char[] chars = input.toCharArray();
        char original = chars.length == 1 ? chars[0] : 0;
        int length = chars.length;
        if (length == 1) {
            original = (char)(original ^ 43);
            chars[0] = original;
        }
        return chars;
    }

    public ScrollBinding(FieldContract fieldContract) {
        super(fieldContract);
    }

    @Override
    public void scrollTo(int position, boolean force) {
        // The force flag is ignored; scrolling just sets the field's first visible element.
        this.itemSource.setFirstVisibleElement(position);
    }

    /**
     * Exécute l'action demandée : affichage depuis le début, réexécution
     * de la requête, affichage depuis la position visible ou rafraîchissement.
     */
    @Override
    public void executeAction(String action) {
        // When fromTimer is set, PCode 14 runs before the display and PCode 35 after it on every
        // exit path: normal, requery, or exception.
        boolean fromTimer = action.equalsIgnoreCase(actionKeys[0]);
        if (fromTimer || action.equalsIgnoreCase("")) {
            if (fromTimer) {
                ((BaseComponent) itemSource).appelPCode(14);
            }
            boolean requeried = false;
            try {
                // A query that was modified or never executed is re-run through the index-1 action
                // instead. That path does its own display and selection, so the selection step
                // below is skipped.
                if (file != null && file.isRequete() && (((FichierRequete) file).isModified() || !((FichierRequete) file).isExecuted())) {
                    executeAction(actionKeys[1]);
                    requeried = true;
                } else {
                    displayFrom(0);
                }
            } catch (Throwable e) {
                if (fromTimer) {
                    ((BaseComponent) itemSource).appelPCode(35);
                }
                throw e;
            }
            if (requeried) {
                if (fromTimer) {
                    ((BaseComponent) itemSource).appelPCode(35);
                }
                return;
            }
            try {
                if (fromTimer) {
                    ((BaseComponent) itemSource).appelPCode(35);
                }
            } finally {
                // Sits in finally, so it runs even if PCode 35 throws. With records present, item
                // 0 is selected, and PCode 33 fires when the model's mode isn't 99 and item 0
                // ended up selected.
                if (count > 0) {
                    SelectionModel model = (SelectionModel) itemSource.getSelectionModel();
                    model.extendSelection(0, 0);
                    if (model.mode != 99 && model.isSelected(0)) {
                        ((Control) itemSource).appelPCode(33);
                    }
                }
            }
            return;
        }
        if (action.equalsIgnoreCase(actionKeys[1])) {
            // A non-query source is redisplayed through another executeAction call rather than
            // being re-executed.
            if (!file.isRequete()) {
                executeAction("");
                return;
            }
            prepareRequest();
            if (((FichierRequete) file).execute("", 0, null, true)) {
                if (keyArgs[1].equals("")) {
                    bindColumn(file.getDefaultColumn());
                }
                displayFrom(0);
                if (count > 0) {
                    SelectionModel model = (SelectionModel) itemSource.getSelectionModel();
                    model.extendSelection(0, 0);
                    if (model.mode != 99 && model.isSelected(0)) {
                        ((Control) itemSource).appelPCode(33);
                    }
                }
                return;
            }
            // A failed execution reports an error built from two context texts.
            WDErreurManager.a(
                    HfFunctions.getContextText(1089).getString(),
                    new String[]{
                            HfFunctions.getContextText(1070).getString()
                    }
            );
            // Ne doit pas être atteint
            throw null;
        }

        // The remaining actions either redisplay from the first visible index or refresh and
        // recompute the offset with both flags set. Anything else is reported using the index-2
        // format and the action name.
        if (action.equalsIgnoreCase("")) {
            displayFrom(getFirstVisibleIndex());
        } else if (action.equalsIgnoreCase("")) {
            refresh();
            computeOffset(true, true);
        } else {
            WDErreurManager.a(MessageFormatter.format(actionKeys[2], action));
        }
    }

    /**
     * Quand le nombre d'enregistrements a diminué, ajuste la sélection
     * pour qu'elle reste dans les bornes.
     */
    @Override
    public void refresh() {
        // count is sampled around super.refresh() to detect a shrink. Going from 10 to 6 with the
        // first selection at 3 removes range 5..9; with the first selection at 8 outside extend
        // mode, the selection collapses to item 5.
        int oldCount = count;
        super.refresh();
        int newCount = count;
        if (oldCount > newCount && newCount >= 0) {
            SelectionModel model = (SelectionModel) itemSource.getSelectionModel();
            if (newCount == 0) {
                model.deselectAll();
            } else if (model.isExtendMode() || model.getFirstSelected() < newCount) {
                model.removeRange(newCount - 1, oldCount - 1);
            } else {
                model.extendSelection(newCount - 1, newCount - 1);
            }
        }
    }

    @Override
    public boolean isAtEnd() {
        // The list is at its end when the first visible index plus a full screen of items, less
        // the compact-mode 1, reaches count. For example, first 40, 20 visible, count 60 and
        // non-compact gives 60 ≥ 60.
        return (getFirstVisibleIndex() + this.computeVisibleCount(false)) - isCompactMode >= this.count;
    }

    @Override
    public int getFirstVisibleIndex() {
        return this.itemSource.getFirstVisibleElement();
    }

    @Override
    public int getVisibleRowCount() {
        // Compact mode adds one row to the field's maximum, which computeVisibleCount then
        // multiplies by items per row.
        return this.itemSource.getMaxVisibleRowCount() + isCompactMode;
    }

    /**
     * The tasks' calls with the content height have no effect at this level.
     */
    @Override
    public void setTopPosition(int topPosition) {
        // Empty implementation
    }
}
