package app.data;

import android.view.View;

import app.thread.UiThread;

/**
 * Listener handling context clicks (such as a right-click) on the view of a control.
 */
public class ContextClickHandler implements View.OnContextClickListener
{
    /**
     * Control whose view is listened to.
     */
    public final Control owner;


    /**
     * Creates a new ContextClickHandler for the specified control.
     *
     * @param pOwner the Control containing the view managed by this handler
     */
    public ContextClickHandler(Control pOwner)
    {
        owner = pOwner;
    }


    /**
     * Handles a context click event (such as a right-click), delegating to the appropriate
     * popup menu and context menu logic.
     *
     * @param pView the view on which the click occurred
     * @return {@code true} if the click was handled, {@code false} otherwise
     */
    @Override
    public boolean onContextClick(View pView)
    {
        // Priorité 1 : Le propre menu contextuel du champ
        if (owner.contextMenu != null)
        {
            UiThread.post(new ContextMenuTask(this));  // Ouvre le menu propre au champ
            return true;
        }

        // Priorité 2 : Le menu d'un champ parent
        Control parent = owner;

        while (true)
        {
            parent = parent.getParentOfType(Control.class);

            if (parent == null)
                break;  // Plus de parent du tout

            final Control rightClickButton = parent.getRightClickButton();

            if (rightClickButton != null)
            {
                UiThread.post(new ParentContextMenuTask(this, rightClickButton));
                return true;
            }
        }

        // Priorité 3 : L'action contextuelle du champ
        if (owner.contextAction != null && owner.contextActionEnabled)
        {
            if (owner.contextAction.isAvailable())
                return owner.contextAction.execute(owner);
            else return true;
        }

        // Appel de l'évènement PCode associé
        owner.appelPCode(65659);

        return false;
    }
}
