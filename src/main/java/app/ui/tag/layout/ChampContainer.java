/*
 * Abstract layout that holds the per-row clones of a repeater's controls and pushes a record's
 * attribute values into them. loadChamps clones the source controls once and sets loaded.
 * pushValues then copies values into each clone, calling initChamps first if loading has not
 * happened. findClone and the focus override map a source control to its clone by identity through
 * getChampSourceClone, and the editor state of the owner's repeater decides which clone receives
 * focus.
 */
package app.ui.tag.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import app.debug.DebugAssert;
import app.data.AnchorLayout;
import app.data.Attribute;
import app.data.AttributeHolder;
import app.data.Control;
import app.window.OpenableObject;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class ChampContainer extends AnchorLayout {
    /**
     * Built once in the static block below: each character is XORed with a key that cycles every
     * five positions, then passed to StringDecoder.decode. It tags the errors that pushValues logs
     * and tolerates.
     */
    public static final String logTag;
    /**
     * Kept in the same order as the child views, because addChamp adds to both.
     */
    public LinkedList<Control> champs = new LinkedList<>();
    public final ChampHost owner;
    public boolean loaded = false;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 35);
        }
        for (int i = 0; i < chars.length; i++) {
            char key = 35;
            switch (i % 5) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 96;
                    break;
                case 2:
                    key = 94;
                    break;
                case 3:
                    key = 36;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        logTag = StringDecoder.decode(chars);
    }

    public abstract void initChamps();

    public final Iterator<Control> champsIterator() {
        return this.champs != null ? this.champs.iterator() : null;
    }

    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Focus is redirected only while editing, and only in the row whose RowContainer position
        // equals the editor's selectedIndex. There the clone of editedChamp gets focus if it is
        // focusable; every other case falls back to the default search.
        if (this.owner.repeater.isEditing()) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent instanceof RowContainer) {
                if (this.owner.repeater.getEditor().selectedIndex == ((RowContainer) parent).getPosition()) {
                    Iterator<Control> champsIterator = champsIterator();
                    while (champsIterator.hasNext()) {
                        Control champ = champsIterator.next();
                        if (champ.getChampSourceClone() == this.owner.repeater.getEditor().editedChamp) {
                            if (champ.isChampFocusable()) {
                                return champ.getCompPrincipal().requestFocus(direction, previouslyFocusedRect);
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    public void addChamp(Control champ) {
        addView(champ.getCompConteneur());
        this.champs.add(champ);
    }

    public void pushValues(Record item, boolean z) {
        // A hidden container is skipped entirely, including the lazy initChamps call.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (!this.loaded) {
            initChamps();
        }
        Iterator<Control> champsIterator = champsIterator();
        while (champsIterator.hasNext()) {
            Control champ = champsIterator.next();
            try {
                // Flag 256 is set only while the values are being assigned. The finally block
                // clears it even when a WDException is rethrown.
                if (z) {
                    champ.addFlag(256);
                }
                this.owner.repeater.prepareRendering();
                AttributeHolder sourceChamp = champ.getChampSourceClone();
                int nbAttributs = sourceChamp.getNbAttributs();
                for (int i = 0; i < nbAttributs; i++) {
                    Attribute attribute = sourceChamp.getAttributAt(i);
                    try {
                        attribute.affecterValeurChampAssocie(champ, item.getAttributeValue(attribute.getIndiceAttribut()));
                    } catch (WDException e) {
                        // An error with code WDErreurManager.b is logged under logTag and the
                        // remaining attributes are still assigned. Any other code stops the push.
                        if (e.getCode() == WDErreurManager.b) {
                            DebugAssert.logError(logTag, e);
                        } else {
                            throw e;
                        }
                    }
                }
            } finally {
                if (z) {
                    champ.removeFlag(256);
                }
            }
        }
    }

    public ChampContainer(ChampHost host, Context context) {
        super(context);
        this.owner = host;
        setBackgroundDrawable(null);
    }

    public final void loadChamps(Iterator<Control> iterator) {
        // Runs at most once per container, and loaded is set only after every control has been
        // cloned.
        if (!this.loaded) {
            ChampCache instance = ChampCache.instance;
            // ChampCache is a shared singleton, so each load replaces its contents with this
            // container's clones.
            instance.clear();
            instance.champs.clear();
            while (iterator.hasNext()) {
                Control cloneChampForZR = iterator.next().cloneChampForZR(false, true);
                this.owner.repeater.initChampPourAffichageDansZR(cloneChampForZR);
                addChamp(cloneChampForZR);
                instance.add(cloneChampForZR);
            }
            // Once the new clones are attached, the current window recomputes its navigation order
            // if it is a WDFenetre.
            OpenableObject deTravail = WDContexte.getInstance().r();
            if (deTravail instanceof WDFenetre) {
                ((WDFenetre) deTravail).majOrdreNavigation();
            }
            this.loaded = true;
        }
    }

    /**
     * Compares by identity, not equals. Returns null when no clone was made from sourceChamp,
     * including before loading.
     */
    public Control findClone(Control sourceChamp) {
        Iterator<Control> champsIterator = champsIterator();
        while (champsIterator.hasNext()) {
            Control champ = champsIterator.next();
            if (champ.getChampSourceClone() == sourceChamp) {
                return champ;
            }
        }
        return null;
    }
}
