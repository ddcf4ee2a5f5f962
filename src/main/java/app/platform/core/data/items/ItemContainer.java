/*
 * Every method has a default, so an implementing class overrides only what it supports. Unbound, a
 * container reports no collection, no binding, an empty path and zero elements. It allows no
 * editing, removal or move, but it allows selecting any index. Update, insert and refresh calls do
 * nothing until overridden.
 */
package app.platform.core.data.items;

import app.binding.BindingMode;
import app.binding.model.BindingResult;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The items of a list field and the source they are bound to. A container that is not bound keeps
 * the defaults.
 */
public interface ItemContainer<T> {

    /**
     * Interface fields are implicitly public static final, so extraRows is the constant 1, shared
     * by every implementer.
     */
    int extraRows = 1;

    default T getCollection() {
        return null;
    }

    default BindingMode getBindingMode() {
        return BindingMode.NONE;
    }

    default String getBindingPath() {
        return "";
    }

    default void bindCollection(String path) {
    }

    default Object getItem(int index) {
        return null;
    }

    default int getElementCount() {
        return 0;
    }

    default boolean isDirty() {
        return false;
    }

    default boolean isEditable() {
        return false;
    }

    default boolean canRemove(int index) {
        return false;
    }

    default boolean canSelect(int index) {
        return true;
    }

    default void beginUpdate() {
    }

    default void endUpdate() {
    }

    default void populate() {
    }

    default void reload() {
    }

    default void release() {
    }

    default void resetIndex() {
    }

    default void insertItems(int index, int count, boolean select) {
    }

    default void removeItem(int index, boolean refresh) {
    }

    default void updateItem(int index, boolean refresh, boolean select) {
    }

    /**
     * The default performs no move and returns false.
     */
    default boolean moveItem(int from, int to) {
        return false;
    }

    default void setEnabled(boolean enabled) {
    }

    default boolean accepts(WDObjet value) {
        return false;
    }

    default void swapItems(int first, int second) {
    }

    default void refresh(int flags) {
    }

    default WDObjet resolveBinding(BindingResult binding) {
        // A null binding yields the UNRESOLVED marker instead of null; any other binding yields
        // its own getValue().
        return binding != null ? binding.getValue() : BindingResult.UNRESOLVED;
    }
}
