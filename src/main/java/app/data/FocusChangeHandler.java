package app.data;

import android.view.View;

import app.ui.tag.layout.ZoneChampHost;
import app.window.OpenableObject;
import app.thread.UiThread;

/**
 * Listener for focus changes on the component view.
 */
public class FocusChangeHandler implements View.OnFocusChangeListener
{
    /**
     * Control whose view is listened to.
     */
    public final Control owner;

    /**
     * Creates a new FocusChangeHandler for the specified control.
     *
     * @param pOwner  Control containing the view managed by this handler
     */
    public FocusChangeHandler(Control pOwner)
    {
        owner = pOwner;
    }

    /**
     * Posts the focus gain or focus loss task of the control once its window has finished opening.
     */
    @Override
    public void onFocusChange(final View pView, final boolean pHasFocus)
    {
        if (owner.isReleased())
            return;

        if (pHasFocus)
        {
            if (Control.getFocusBlockCount(owner) != 0)
                return;

            final OpenableObject openableObjectHost = owner.openableParent;

            if (openableObjectHost == null || !openableObjectHost.getFinOuverture())
                return;
        }
        else
        {
            if (Control.getLastFocus(owner) == null)
                return;

            if (!owner.openableParent.getFinOuverture())
                return;

            final ZoneChampHost zoneHost = owner.getParentOfType(ZoneChampHost.class);

            if (zoneHost != null)
                zoneHost.notifFinFocus(owner);
        }

        UiThread.post((pHasFocus ? new FocusTask(this) : new FocusLossTask(this)));
    }
}
