/*
 * Static helpers for list, text and layout views; apart from the serviceNames array built at class
 * load, this class keeps no state of its own. The layout setters compare against the current
 * LayoutParams and call setLayoutParams only on a real change, while the getters fall back to the
 * measured size; attachContent combines both to size or wrap content inside a container. The
 * gravity getters return the same 0/1/2 indexes that the gravity setters accept. The focus and
 * navigation helpers feed the keyboard helpers, which act at once on an initialized window and
 * otherwise only record the request on the current window.
 */
package app.ui.fastscroll;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.TextView;

import common.text.StringDecoder;
import app.context.ContextHolder;

import app.bridge.AppManager;
import app.context.ContextBase;
import app.thread.UiThread;
import app.widget.BaseComponent;
import android.widget.AbsoluteLayout;
import app.data.Control;
import app.data.FieldContract;
import app.ui.tag.input.EditTextOptions;
import app.launch.ActivityContext;
import app.view.ContainerCallback;
import app.view.FrameContainer;
import app.view.WrapperLayout;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.Collection;

public class ViewHelper extends WindowResolver {
    /**
     * Built once at class load by the helpers at the end of this class. Entry 0 is the service
     * name used to look up the InputMethodManager in setKeyboardVisible.
     */
    public static final String[] serviceNames = {decrypt(toChars("")), decrypt(toChars(""))};

    public static Handler getViewHandler(View view) {
        // When the view is null or detached, this falls back to a new Handler bound to the calling
        // thread's Looper, so callers always get something to post to.
        Handler handler = view != null ? view.getHandler() : null;
        return handler == null ? new Handler() : handler;
    }

    public static boolean isPartiallyHidden(View view) {
        Rect rect = new Rect();
        // The view counts as hidden when nothing of it is on screen or the visible rect is clipped
        // in either axis; for example, a 100x50 view showing 100x40 is hidden.
        boolean global = view.getGlobalVisibleRect(rect);
        if (!global || rect.width() < view.getWidth() || rect.height() < view.getHeight()) {
            return true;
        }
        return false;
    }

    /**
     * Coordinates are relative to the view's top-left. The circle is centred with a radius of half
     * the shorter side, and the distance is truncated to int before the test: in a 100x60 view
     * (centre 50,30, radius 30), point 71,51 gives 29.7, truncated to 29, so it is inside, while
     * 72,52 gives 31.1 and is outside.
     */
    public static final boolean isPointInsideCircle(int x, int y, View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        int radius = Math.min(centerX, centerY);
        double w = Math.pow(centerX - x, 2.0d);
        double h = Math.pow(centerY - y, 2.0d);
        int dist = (int) Math.sqrt(w + h);
        if (dist <= radius) {
            return true;
        }
        return false;
    }

    /**
     * A positive direction asks about scrolling down, and any other value asks about scrolling up.
     * A list with no child views answers false.
     */
    public static final boolean hasScrollableContent(FieldContract f, int iDirection) {
        AbsListView list = (AbsListView) f.getListView();
        int count = list.getChildCount();
        if (count == 0) {
            return false;
        }
        int pos = list.getFirstVisiblePosition();
        if (iDirection > 0) {
            int bottom = list.getChildAt(count - 1).getBottom();
            // Scrolling down is possible when more model items follow the last visible one, or
            // when the last child reaches past the bottom padding. Example: first position 0 with
            // 8 children and 20 items gives 8 < 20, so true.
            if (pos + count < f.getModelItemCount() || bottom > list.getHeight() - list.getPaddingBottom()) {
                return true;
            }
            return false;
        }
        int top = list.getChildAt(0).getTop();
        // Scrolling up is impossible only when the first visible item is at position 0 and its top
        // is not above the top padding.
        if (pos <= 0 && top >= list.getPaddingTop()) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 for top or no vertical flag, 1 for centred and 2 for bottom, the same indexes that
     * setVerticalGravity takes.
     */
    public static final int getVerticalAlignment(TextView v) {
        switch (v.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
            case Gravity.CENTER:
                return 1;
            case Gravity.BOTTOM:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Returns 0 for left or no horizontal flag, 1 for centred and 2 for right, the same indexes
     * that setHorizontalGravity takes.
     */
    public static final int getHorizontalAlignment(TextView v) {
        switch (v.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
            case Gravity.CENTER:
                return 1;
            case Gravity.RIGHT:
                return 2;
            default:
                return 0;
        }
    }

    // Wraps the content in a scrollable layout when it is wider than the container and horizontal scrolling is allowed.
    public static final void attachContent(FrameContainer container, View content, int contentWidth, int containerWidth, boolean horizontalScroll) {
        if (contentWidth > containerWidth && horizontalScroll) {
            // The wrapper is built only when the content is still the direct child or the
            // container is empty; an existing wrapper is kept.
            View child = container.getChildAt(0);
            if (child == content || child == null) {
                container.removeAllViews();
                WrapperLayout wrapper = new WrapperLayout(ActivityContext.getActivity());
                wrapper.addView(content);
                // The wrapper now sits between container and content, so it takes over the
                // container's callback.
                ContainerCallback callback = container.callback;
                if (callback != null) {
                    wrapper.setCallback(callback);
                }
                container.addView(wrapper);
            }
            // Short content is stretched to the container height so it fills the scrolling area
            // vertically; its width is kept.
            int containerHeight = getLayoutHeight(container);
            if (getLayoutHeight(content) < containerHeight) {
                setLayoutSizeIfChanged(content, getLayoutWidth(content), containerHeight);
            }
        } else {
            int contentHeight = getLayoutHeight(content);
            int containerHeight = getLayoutHeight(container);
            // Without the wrapper, the content takes exactly the container width and at least its
            // height: content 250 tall in a 300x400 container becomes 300x400.
            if (contentWidth != containerWidth || contentHeight < containerHeight) {
                setLayoutSizeIfChanged(content, containerWidth, contentHeight < containerHeight ? containerHeight : contentHeight);
            }
            View child = container.getChildAt(0);
            if (child != content) {
                // When another child, such as an earlier wrapper, is present, the content is first
                // detached from its current parent, because Android refuses to add a view that
                // still has a parent; then the container is cleared.
                if (child != null) {
                    ViewParent parent = content.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(content);
                    }
                    container.removeAllViews();
                }
                container.addView(content);
            }
        }
    }

    /**
     * Appends the navigable controls from items to navigationList in order and chains focus and
     * IME actions across them. Entries already in the list are cast to Control, so they must be
     * controls.
     */
    public static void linkNavigationOrder(ArrayList<BaseComponent> navigationList, ArrayList<BaseComponent> items) {
        int countBefore = navigationList.size();
        if (countBefore > 0) {
            // The old last entry may have been given DONE by an earlier call and will no longer be
            // last, so its action is reset before new entries follow.
            applyImeOptions(navigationList.get(countBefore - 1), EditorInfo.IME_ACTION_UNSPECIFIED);
        }
        BaseComponent previous = null;
        for (int j = 0; j < items.size(); j++) {
            int n = navigationList.size();
            if (n > 0) {
                // previous is the current tail of the list, or null while the list is empty.
                previous = navigationList.get(n - 1);
            }
            BaseComponent current = items.get(j);
            if (current.isChamp()) {
                Control field = (Control) current;
                if (field.estNavigable(true)) {
                    navigationList.add(field);
                    // The navigation order is the entry's index in navigationList.
                    field.setOrdreNavigation(n);
                    View currentView = field.getCompPrincipal();
                    if (previous != null) {
                        View previousView = ((Control) previous).getCompPrincipal();
                        // Forward and down focus both move from the previous control's main view
                        // to this one, by view id.
                        previousView.setNextFocusForwardId(currentView.getId());
                        previousView.setNextFocusDownId(currentView.getId());
                    }
                    EditTextOptions edit = field.checkType(EditTextOptions.class);
                    if (edit != null) {
                        int option = edit.getImeOptions();
                        int nAction = option & EditorInfo.IME_MASK_ACTION;
                        // Only an unspecified or DONE action becomes NEXT; any other explicit
                        // action is kept.
                        if (nAction == EditorInfo.IME_ACTION_UNSPECIFIED || nAction == EditorInfo.IME_ACTION_DONE) {
                            applyImeOptions(field, EditorInfo.IME_ACTION_NEXT);
                        }
                    }
                }
                // Runs for every control in items, whether or not it is navigable.
                field.majOrdreNavigation(navigationList);
            }
        }
        int countAfter = navigationList.size();
        if (countAfter > 0) {
            int i = countAfter;
            // Walks back from the tail and marks DONE on the nearest entry that takes IME options.
            do {
                i--;
                if (i <= 0) {
                    return;
                }
            } while (!applyImeOptions(navigationList.get(i), EditorInfo.IME_ACTION_DONE));
        }
    }

    /**
     * Reports whether the component has edit options at all, even when it leaves them unchanged
     * because a virtual keyboard action is already set.
     */
    public static boolean applyImeOptions(BaseComponent c, int imeAction) {
        EditTextOptions edit = c.checkType(EditTextOptions.class);
        if (edit == null) {
            return false;
        }
        if (edit.getVirtualKeyboardAction() == 0) {
            // -256 clears the low 8 bits, which hold the action (IME_MASK_ACTION), and keeps the
            // flag bits: options 0x10000006 with NEXT (5) become 0x10000005.
            edit.setImeOptions(edit.getImeOptions() & (-256) | imeAction);
        }
        return true;
    }

    /**
     * Converts location, a point inside v, into relativeTo's coordinates in place by adding v's
     * window position and subtracting relativeTo's. Example: point 10,20 with v at 100,200 and
     * relativeTo at 40,50 gives 70,170. location needs at least two entries.
     */
    public static final void computeRelativeOffset(View v, int[] location, View relativeTo) {
        int[] offset = new int[2];
        v.getLocationInWindow(offset);
        location[0] = location[0] + offset[0];
        location[1] = location[1] + offset[1];
        // The offset array can be reused for the second lookup because v's offset has already been
        // applied.
        int[] parentOffset = offset;
        relativeTo.getLocationInWindow(parentOffset);
        location[0] = location[0] - parentOffset[0];
        location[1] = location[1] - parentOffset[1];
    }

    public static final int maxPreferredHeight(Collection<?> components, boolean allowShrink) {
        // Integer.MIN_VALUE means no control has qualified yet. Only visible controls with anchor
        // bit 7 set count, and non-Control objects are skipped.
        int maxHeight = Integer.MIN_VALUE;
        for (Object component : components) {
            if (component instanceof Control) {
                Control field = (Control) component;
                if (support.shared.common.core.util.context.ContextHolder.isBitSet(field.getAnchorOptions(), 7) && field.isVisibleExt()) {
                    int height = field.computeRequiredParentSizeChangeToReachPreferredHeight(allowShrink);
                    if (height > maxHeight) {
                        maxHeight = height;
                    }
                }
            }
        }
        // If no control qualified, the result is 0; otherwise the largest value is returned as is,
        // even when it is negative.
        if (maxHeight <= Integer.MIN_VALUE) {
            return 0;
        }
        return maxHeight;
    }

    /**
     * Width counterpart of maxPreferredHeight; it filters on anchor bit 8 and returns 0 when
     * nothing qualifies.
     */
    public static final int maxPreferredWidth(Collection<?> components, boolean allowShrink) {
        int maxWidth = Integer.MIN_VALUE;
        for (Object component : components) {
            if (component instanceof Control) {
                Control field = (Control) component;
                if (support.shared.common.core.util.context.ContextHolder.isBitSet(field.getAnchorOptions(), 8) && field.isVisibleExt()) {
                    int width = field.computeRequiredParentSizeChangeToReachPreferredWidth(allowShrink);
                    if (width > maxWidth) {
                        maxWidth = width;
                    }
                }
            }
        }
        if (maxWidth <= Integer.MIN_VALUE) {
            return 0;
        }
        return maxWidth;
    }

    /**
     * Works depth first, so a group's descendants are invalidated before the group itself is
     * tested; g itself is never invalidated. A null filter matches every child; otherwise
     * subclasses of the filter match too.
     */
    public static void invalidateChildren(ViewGroup g, Class<?> classFilter) {
        int count = g.getChildCount();
        int j = 0;
        while (j < count) {
            View child = g.getChildAt(j);
            if (child instanceof ViewGroup) {
                invalidateChildren((ViewGroup) child, classFilter);
            }
            if (classFilter == null || classFilter.isAssignableFrom(child.getClass())) {
                child.invalidate();
            }
            j++;
        }
    }

    public static final void setTextColorStates(TextView v, int textColor, int textColorPressed, int textColorDisabled) {
        // A plain color is used only for an enabled view whose three colors are all equal; every
        // other case builds an e instance.
        if (v.isEnabled() && textColor == textColorPressed && textColor == textColorDisabled) {
            v.setTextColor(textColor);
        } else if (textColor == textColorPressed && textColor == textColorDisabled) {
            v.setTextColor(new fr.pcsoft.wdjava.ui.a.e(textColor));
        } else if (textColorPressed != textColorDisabled) {
            v.setTextColor(new fr.pcsoft.wdjava.ui.a.e(textColor, textColorPressed, textColorDisabled));
        } else {
            v.setTextColor(new fr.pcsoft.wdjava.ui.a.e(textColor, textColorPressed));
        }
    }

    public static final void setEnabledState(TextView v, boolean enabled) {
        // Returns early when the state already matches, so the shadow is not applied again.
        if (v.isEnabled() == enabled) {
            return;
        }
        ColorStateList textColors = v.getTextColors();
        if (!enabled) {
            // Disabling replaces a plain color list with an e built from its default color; an
            // existing e is kept.
            if (!(textColors instanceof fr.pcsoft.wdjava.ui.a.e)) {
                v.setTextColor(new fr.pcsoft.wdjava.ui.a.e(textColors.getDefaultColor()));
            }
            // Color -1 is opaque white (ARGB 0xFFFFFFFF).
            v.setShadowLayer(OrderSpec.shadowSize, OrderSpec.shadowSize, OrderSpec.shadowSize, -1);
        } else {
            // Enabling clears any shadow, including one set by setTextShadow.
            v.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
        v.setEnabled(enabled);
    }

    public static void setLayoutBounds(View v, int x, int y, int width, int height) {
        // Existing params must be AbsoluteLayout params, or the cast fails.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
        if (lp == null) {
            lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
        }
        // setLayoutParams triggers a new layout pass, so it is called only when a value actually
        // changed.
        if (lp.width != width || lp.height != height || lp.x != x || lp.y != y) {
            lp.x = x;
            lp.y = y;
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
        }
    }

    /**
     * Accepts any LayoutParams type and returns whether the size changed.
     */
    public static boolean setLayoutSizeIfChanged(View v, int width, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
        }
        if (lp.width == width && lp.height == height) {
            return false;
        }
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
        return true;
    }

    /**
     * Position counterpart of setLayoutBounds; returns true only when x or y changed.
     */
    public static boolean setLayoutPositionIfChanged(View v, int x, int y) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
        if (lp == null) {
            lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
        }
        if (lp.x == x && lp.y == y) {
            return false;
        }
        lp.x = x;
        lp.y = y;
        v.setLayoutParams(lp);
        return true;
    }

    public static int getLayoutWidth(View v) {
        int width;
        if (v == null) {
            return 0;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // An explicit width of 0 or more wins. MATCH_PARENT and WRAP_CONTENT are negative, so they
        // fall back to the measured width, which is 0 before the first measure.
        if (lp != null && (width = lp.width) >= 0) {
            return width;
        }
        return v.getMeasuredWidth();
    }

    public static int getLayoutHeight(View v) {
        int height;
        if (v == null) {
            return 0;
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Height counterpart of getLayoutWidth, with the same null and negative-value rules.
        if (lp != null && (height = lp.height) >= 0) {
            return height;
        }
        return v.getMeasuredHeight();
    }

    public static final void setHorizontalGravity(TextView view, int indGravity) {
        int gravity;
        switch (indGravity) {
            case 1:
                gravity = Gravity.CENTER_HORIZONTAL;
                break;
            case 2:
                gravity = Gravity.RIGHT;
                break;
            default:
                gravity = Gravity.LEFT;
                break;
        }
        // Keeps the vertical bits, so BOTTOM|LEFT with index 2 becomes BOTTOM|RIGHT.
        view.setGravity(view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK | (gravity & Gravity.HORIZONTAL_GRAVITY_MASK));
    }

    public static final void setVerticalGravity(TextView view, int indGravity) {
        int gravity;
        switch (indGravity) {
            case 1:
                gravity = Gravity.CENTER_VERTICAL;
                break;
            case 2:
                gravity = Gravity.BOTTOM;
                break;
            default:
                gravity = Gravity.TOP;
                break;
        }
        // Keeps the horizontal bits and replaces only the vertical ones.
        view.setGravity(view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK | (gravity & Gravity.VERTICAL_GRAVITY_MASK));
    }

    public static final void requestFocusSafely(View view) {
        // Non-focusable views are ignored, and the keyboard is left alone.
        if (view.isFocusable()) {
            // In touch mode, requestFocus fails on views that are not focusable in touch mode, so
            // the flag is raised for the call and restored in finally even if a later step throws.
            boolean initialTouchMode = view.isFocusableInTouchMode();
            try {
                if (!initialTouchMode) {
                    view.setFocusableInTouchMode(true);
                }
                view.requestFocus();
                // The keyboard is shown only for an enabled text editor that asks for soft input
                // on focus; any other view hides it.
                if ((view instanceof EditText) && view.isEnabled() && view.onCheckIsTextEditor() && ((EditText) view).getShowSoftInputOnFocus()) {
                    showKeyboard();
                } else {
                    hideKeyboardIfNeeded();
                }
            } finally {
                if (!initialTouchMode) {
                    view.setFocusableInTouchMode(false);
                }
            }
        }
    }

    /**
     * Searches depth first in child order and returns the first focused view found, or null.
     */
    public static View findFocusedView(View v) {
        if (v.isFocused()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            int count = g.getChildCount();
            for (int j = 0; j < count; j++) {
                View child = g.getChildAt(j);
                View res = findFocusedView(child);
                if (res != null) {
                    return res;
                }
            }
            return null;
        }
        return null;
    }

    public static void hideKeyboardIfNeeded() {
        WDFenetre f = (WDFenetre) ContextHolder.getContexte().getCurrentWindow();
        // Acts at once when there is no current window or it is already initialised; otherwise the
        // request is only stored on the window for when it opens.
        if (f == null || f.isInitialisee()) {
            ContextBase context = ContextHolder.getContexte().getCurrentContext();
            // For context ids 11 and 15, the hide is posted to the UI thread instead of being done
            // directly.
            if (context != null && (context.id == 11 || context.id == 15)) {
                UiThread.post(new HideKeyboardTask());
                return;
            }
            setKeyboardVisible(false);
            return;
        }
        f.setAfficheClavierEnOuverture(false);
    }

    public static void showKeyboard() {
        // Mirror of hideKeyboardIfNeeded, without the posting case.
        WDFenetre f = (WDFenetre) ContextHolder.getContexte().getCurrentWindow();
        if (f == null || f.isInitialisee()) {
            setKeyboardVisible(true);
        } else {
            f.setAfficheClavierEnOuverture(true);
        }
    }

    public static final void setKeyboardVisible(boolean visible) {
        if (visible) {
            InputMethodManager mgr = (InputMethodManager) AppManager.instance.getSystemServiceByName(serviceNames[0]);
            // Passes show flags 0 and hide flags 1 (HIDE_IMPLICIT_ONLY) to a toggle, so the result
            // depends on whether the keyboard is already up.
            mgr.toggleSoftInput(0, 1);
        } else {
            Activity activity = ActivityContext.getActivity();
            // Hiding needs a current activity and its decor view's window token; without either,
            // nothing happens.
            if (activity == null) {
                return;
            }
            InputMethodManager mgr = (InputMethodManager) activity.getSystemService(serviceNames[0]);
            View view = activity.getWindow().getDecorView();
            if (view == null) {
                return;
            }
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The blur radius is always shadowSize, and indStyle only picks the offset direction, with
     * positive dx to the right and dy down. Style 1 is down-right, 3 down-left, 4 up-right, 9
     * down, 10 up, 11 left and 12 right; 2 or any other value is up-left.
     */
    public static final void setTextShadow(TextView view, int indStyle, int shadowColor) {
        float shadowDx;
        float shadowDy;
        switch (indStyle) {
            case 1:
                shadowDx = OrderSpec.shadowSize;
                shadowDy = OrderSpec.shadowSize;
                break;
            case 3:
                shadowDx = -OrderSpec.shadowSize;
                shadowDy = OrderSpec.shadowSize;
                break;
            case 4:
                shadowDx = OrderSpec.shadowSize;
                shadowDy = -OrderSpec.shadowSize;
                break;
            case 9:
                shadowDx = 0.0f;
                shadowDy = OrderSpec.shadowSize;
                break;
            case 10:
                shadowDx = 0.0f;
                shadowDy = -OrderSpec.shadowSize;
                break;
            case 11:
                shadowDx = -OrderSpec.shadowSize;
                shadowDy = 0.0f;
                break;
            case 12:
                shadowDx = OrderSpec.shadowSize;
                shadowDy = 0.0f;
                break;
            case 2:
            default:
                shadowDx = -OrderSpec.shadowSize;
                shadowDy = -OrderSpec.shadowSize;
                break;
        }
        view.setShadowLayer(OrderSpec.shadowSize, shadowDx, shadowDy, shadowColor);
    }

    /**
     * A one-char input gets an extra XOR with 'v' before decrypt runs.
     */
    public static char[] toChars(String pText) {
        char[] pbyChars2 = pText.toCharArray();
        if (pbyChars2.length == 1) {
            pbyChars2[0] = (char) (pbyChars2[0] ^ 'v');
        }
        return pbyChars2;
    }

    /**
     * Uses the same scheme as Bounds.decrypt but with its own five-char key cycle, applied in
     * place before StringDecoder.decode.
     */
    public static String decrypt(char[] pCharArray) {
        int iLength = pCharArray.length;
        for (int i = 0; iLength > i; i++) {
            char cCrypted = pCharArray[i];
            int i2 = i % 5;
            pCharArray[i] = (char) (cCrypted ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 'v' : 'X' : '}' : 'p' : 'j'));
        }
        return StringDecoder.decode(pCharArray);
    }
}
