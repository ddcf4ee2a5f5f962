/*
 * Handles a click on a dropdown row by posting an ItemClickTask to the UI thread, which then calls
 * the owner's appelPCode(166); the position and id are not used.
 */
package app.ui.tag.input;

import android.view.View;
import android.widget.AdapterView;
import app.thread.UiThread;

/**
 * Listener sur le clique d'une rubrique du dropdown
 */
public class ItemClickListener
        implements AdapterView.OnItemClickListener{

    public final TagInputView owner;

    public ItemClickListener(TagInputView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
    {      
        UiThread.post(new ItemClickTask(this));
	}
}
