/*
 * FrameLayout that carries a ContainerCallback field; this class never invokes the callback.
 */
package app.view;

import android.content.Context;
import android.widget.FrameLayout;

public class FrameContainer extends FrameLayout {

    public ContainerCallback callback;

    public FrameContainer(Context context) {
        super(context);
    }
}
