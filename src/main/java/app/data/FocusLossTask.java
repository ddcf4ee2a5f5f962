package app.data;

import android.view.View;

import app.focus.FocusManager;
import app.ui.fastscroll.ViewHelper;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Runnable posted when a Control loses the focus.
 */
public class FocusLossTask implements Runnable
{
    public final FocusChangeHandler listener;


    /**
     * Constructs a new FocusLossTask for the given listener.
     *
     * @param listener The OnFocusChange listener.
     */
    public FocusLossTask(FocusChangeHandler listener)
    {
        this.listener = listener;
    }


    @Override
    public void run()
    {
        // The task runs later, so the field may already be released; nothing runs then.
        if (listener.owner.isReleased())
            return;

        // Remember the field that currently holds the focus in the window
        final View focused = ViewHelper.findFocusedView(((WDFenetre) Control.getFenetreMere(listener.owner)).getCompConteneur());

        if (focused != null)
        {
            final Object tag = focused.getTag();

            if (tag instanceof Control)
                FocusManager.getInstance().focusField = (Control) tag;
        }

        // The field to receive the focus is recorded before the hierarchy and the field's code are
        // told, and cleared only after they return, so that code can read it.
        listener.owner.onFocusChangedInHierarchy(listener.owner, false);

        // PCode events of the field
        listener.owner.appelPCode(12);

        listener.owner.appelPCode(16);

        // Clear the remembered field
        FocusManager.getInstance().focusField = null;
    }
}
