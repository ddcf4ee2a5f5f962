/*
 * Exposes a runtime collection, found by resolving bindingPath, as read-only binding items of a
 * FieldContract model. bindCollection keeps the resolved object only if it is an IWDCollection.
 * reload then initialises the model's bindings, caches the total count in elementCount and calls
 * populate, which appends that many binding items. refresh clears the items and repopulates.
 * currentIndex is the shared cursor: populate advances it per item and resolveBinding reads it to
 * pick the collection element.
 */
package app.binding;

import app.async.StringUtils;
import app.platform.core.data.items.ItemContainer;
import app.binding.model.BindingContext;
import app.binding.model.BindingEntry;
import app.binding.BindingMode;
import app.binding.model.BindingResult;
import app.binding.model.BindingTransform;
import app.data.FieldContract;
import common.text.StringDecoder;
import app.text.convert.ValueConverter;
import app.messages.MessageCatalog.MessageFormatter;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class CollectionBinding implements ItemContainer {
    /**
     * Report texts built at class load from decodeString(encodeChars(...)); getItem uses entries 0
     * to 3 and bindCollection entry 4, so reordering must follow those call sites.
     */
    public static final String[] messages = {
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
            decodeString(encodeChars("")),
    };

    /**
     * The data model being populated by this holder.
     */
    public FieldContract model;

    /**
     * Path of the bound collection.
     */
    public String bindingPath;

    /**
     * Resolved runtime collection instance.
     */
    public IWDCollection collection;

    /**
     * While the item at model position offset + k is being added, this equals k; populate leaves
     * it equal to the number of items added, and bindCollection and resetIndex set it back to 0.
     */
    public int currentIndex;
    /**
     * Set by reload and refresh; populate loops on this cached value rather than asking the
     * collection, so it has to be updated first.
     */
    public long elementCount;
    public boolean dirty;

    // -------------------------------------------------------------------------
    // ControlHost implementation
    // -------------------------------------------------------------------------

    @Override
    public Object getItem(int position) {
        // Positions 0 to size - 1 return the model's item: with 3 items, position 2 returns the
        // third while 3 or -1 fall through to the reports below.
        int size = model.getModelItemCount();
        if (position >= 0 && position < size) {
            return model.getItemAt(position);
        }
        // An empty model gets its own report, built from messages[2] and messages[0] with the
        // model name and the position passed through ValueConverter.increment.
        if (model.getModelItemCount() == 0) {
            String message = MessageFormatter.format(messages[2])
                    + "\n"
                    + MessageFormatter.format(messages[0], model.getName(),
                    String.valueOf(ValueConverter.increment(position)));
            WDErreurManager.a(message);
        }
        WDErreurManager.a(StringDecoder.concat(
                new StringBuilder().append(MessageFormatter.format(messages[1], model.getName())).append("\n"),
                MessageFormatter.format(
                        messages[3],
                        StringDecoder.newBuilder("").append(ValueConverter.increment(position)).toString(),
                        model.getName(),
                        "",
                        String.valueOf(size)
                )
        ));
        return null;
    }

    @Override
    public BindingMode getBindingMode() {
        return BindingMode.NONE;
    }

    @Override
    public String getBindingPath() {
        return bindingPath;
    }

    @Override
    public void bindCollection(String boundCollection) {
        // The old collection is dropped before the new path is tried, so collection stays null
        // whenever the path is empty or resolves to nothing usable.
        if (collection != null) {
            currentIndex = 0;
            collection = null;
        }

        if (!StringUtils.isEmpty(boundCollection)) {
            String path = boundCollection.trim();
            if (path.startsWith("")) {
                path = path.substring(1);
            }
            WDObjet target = WDIndirection.get2(path, 5);
            if (target != null) {
                // checkType yields null for an object that is not a collection, reported with
                // messages[4]; a null target leaves the binding unbound with no report.
                collection = target.checkType(IWDCollection.class);
                if (collection == null) {
                    WDErreurManager.a(MessageFormatter.format(messages[4], path, model.getName()));
                }
            }
        }
    }

    @Override
    public void endUpdate() {
    }

    @Override
    public void reload() {
        // Rebinding from bindingPath picks up changes to that field; elementCount is set before
        // populate because populate loops on it.
        bindCollection(bindingPath);
        if (collection != null) {
            model.initLiaisonsBinding();
            if (collection != null) {
                elementCount = collection.getNbElementTotal();
            }
            populate();
        }
    }

    @Override
    public Object getCollection() {
        return collection;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void populate() {
        if (collection != null) {
            // Items are appended after what the model already holds: with 2 items and elementCount
            // 3, addBindingItem gets 2, 3 and 4.
            int offset = model.getModelItemCount();
            currentIndex = 0;
            for (long count = 0; count < elementCount; count++) {
                model.addBindingItem(offset + currentIndex);
                currentIndex++;
            }
        }
    }

    @Override
    public void refresh(int flags) {
        // Clearing first keeps populate's offset from counting items of the previous pass.
        model.removeAllBindingItem();
        if (collection != null) {
            elementCount = collection.getNbElementTotal();
        }
        populate();
    }

    @Override
    public int getElementCount() {
        // Live total rather than the cached elementCount; 0 while unbound.
        return collection != null ? (int) collection.getNbElementTotal() : 0;
    }

    @Override
    public void resetIndex() {
        currentIndex = 0;
    }

    /**
     * These fixed answers and the empty hooks below make this holder read-only.
     */
    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean accepts(WDObjet wdObjet) {
        return false;
    }

    @Override
    public void beginUpdate() {
    }

    @Override
    public boolean moveItem(int from, int to) {
        return false;
    }

    @Override
    public void swapItems(int first, int second) {

    }

    @Override
    public void insertItems(int position, int count, boolean notify) {

    }

    @Override
    public void removeItem(int position, boolean notify) {

    }

    @Override
    public void updateItem(int position, boolean notify, boolean refresh) {

    }

    @Override
    public boolean canRemove(int position) {
        return false;
    }

    @Override
    public boolean canSelect(int position) {
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public WDObjet resolveBinding(BindingResult result) {
        // Only a BindingContext is resolved, using its first entry; every other path ends in
        // BindingResult.UNRESOLVED.
        if (result instanceof BindingContext) {
            BindingContext bindingContext = (BindingContext) result;
            bindingContext.prepare();

            BindingEntry entry = null;
            if (bindingContext.entries != null && bindingContext.entries.size() > 0) {
                entry = bindingContext.entries.get(0);
            }
            if (entry != null) {
                WeakReference<WDObjet> liaisonWrO = entry.reference;
                WDObjet referencedO = null;

                if (liaisonWrO != null) {
                    referencedO = liaisonWrO.get();
                }

                // A collected or released reference is cleared from the entry, so later calls skip
                // it.
                if (referencedO == null || referencedO.isReleased()) {
                    entry.reference = null;
                    referencedO = null;
                }

                // Transforms are applied in order until a result is the bound collection instance
                // itself; index counts those applied. With t0, t1, t2 and t0 producing the
                // collection, the walk stops at index 1.
                WDObjet listTestObjet = referencedO;
                int index = 0;
                while (listTestObjet != null && listTestObjet.checkType(IWDCollection.class) != collection) {
                    LinkedList<BindingTransform> listTransform = entry.transforms;
                    if (listTransform == null || index < 0 || index >= listTransform.size()) {
                        listTestObjet = null;
                    } else {
                        listTestObjet = entry.transforms.get(index).apply(listTestObjet);
                    }
                    index++;
                }

                // The element at currentIndex gets the rest of the chain: t1 and t2 in that
                // example, or every transform when index is 0.
                if (listTestObjet != null && listTestObjet.checkType(IWDCollection.class) == collection) {
                    WDObjet element = collection.getElementByIndice(currentIndex);
                    if (element != null) {
                        if (index == 0) {
                            if (entry.transforms != null) {
                                for (BindingTransform btr : entry.transforms) {
                                    element = btr.apply(element);
                                }
                            }
                        } else {
                            LinkedList<BindingTransform> listTransform = entry.transforms;
                            if (listTransform != null) {
                                int count = listTransform.size();
                                for (; index < count; index++) {
                                    element = entry.transforms.get(index).apply(element);
                                }
                            }
                        }
                        return element;
                    }
                }
            }
        }
        return BindingResult.UNRESOLVED;
    }

    @Override
    public void release() {
        // getItem and refresh use model unconditionally, so they must not run after this.
        collection = null;
        model = null;
        bindingPath = null;
    }

    // -------------------------------------------------------------------------
    // String decoding helpers
    // -------------------------------------------------------------------------

    public static String decodeString(char[] encoded) {
        // Alters the array in place, XORing each char with one of five keys chosen by index modulo
        // 5 (index 6 takes the second).
        int key;
        int n = encoded.length;
        int idx = 0;
        while (n > idx) {
            char c = encoded[idx];
            switch (idx % 5) {
                case 0:
                    key = 47;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 60;
                    break;
                default:
                    key = 100;
                    break;
            }
            encoded[idx] = (char) (c ^ key);
            idx++;
        }
        return StringDecoder.decode(encoded);
    }

    /**
     * toCharArray gives a fresh array, so decodeString never touches the source string; only a
     * one-char string is XORed with 'd'.
     */
    public static char[] encodeChars(String source) {
        char[] strChars = source.toCharArray();
        if (strChars.length == 1) {
            strChars[0] = (char) (strChars[0] ^ 'd');
        }
        return strChars;
    }
}
