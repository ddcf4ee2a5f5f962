/*
 * Horizontal scroll view that stores a ContainerCallback, set directly or through setCallback.
 * This class keeps the callback but never calls it.
 */
package app.view;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class WrapperLayout extends HorizontalScrollView {

    public ContainerCallback callback;

    public WrapperLayout(Context context) {
        super(context);
    }

    public void setCallback(ContainerCallback callback) {
        this.callback = callback;
    }
}
