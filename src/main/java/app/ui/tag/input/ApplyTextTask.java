/*
 * Runnable that pushes a text into a TagInputView's edit field and then runs the follow-up steps.
 * A released view is skipped entirely, and a null text skips only the assignment. internalChange
 * is true only while setText(text, false) runs.
 */
package app.ui.tag.input;

import app.focus.FocusManager;

public class ApplyTextTask
        implements Runnable
{

    public final TagInputView owner;
    public final String text;
    public final boolean refresh;

    public ApplyTextTask(TagInputView owner, String text, boolean refresh )
    {
        super();
        this.owner = owner;
        this.text = text;
        this.refresh = refresh;
    }

    @Override
    public void run()
    {
        if (owner.isReleased())
        {
            return;
        }
        if (text != null)
        {
            // If the same text is already shown, only onTextApplied runs, so visibility and focus
            // are left as they are.
            if (owner.tagEditView.getText().toString().equals(text))
            {
                TagInputView.onTextApplied(owner);
                return;
            }
            owner.internalChange = true;
            owner.setText(text, false);
            owner.internalChange = false;
        }

        TagInputView.onTextApplied(owner);
        if (!owner.isProgrammaticallyChanged())
        {
            //Apres la modification
            owner.appliquerVisibilite();
            // focusNext runs only when refresh was requested and the change was not programmatic.
            if (refresh)
            {
                FocusManager.getInstance().focusNext();
            }
        }
    }

}
