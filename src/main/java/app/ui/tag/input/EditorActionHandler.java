/*
 * Handles editor actions of the tag input's text field. Key events call the owner's PCode later on
 * the UI thread. IME actions without a key event call it at once, and for some action modes they
 * turn the typed text into a tag.
 */
package app.ui.tag.input;

import android.view.KeyEvent;
import android.widget.TextView;

import app.async.StringUtils;
import app.thread.UiThread;

import fr.pcsoft.wdjava.core.WDObjet;

public class EditorActionHandler implements TextView.OnEditorActionListener {
  public final int actionMode;
  public final TagInputView owner;
  
  public EditorActionHandler(TagInputView owner, int actionMode) {
    this.owner=owner;
    this.actionMode = actionMode;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
   
    // Seul le relâchement d'une touche est traité
    if (event != null && event.getAction() != KeyEvent.ACTION_UP) return actionMode != 0;
    
    // Événement clavier : le PCode est appelé via le thread UI
    if (event != null) {
      // Returning false right after posting lets the framework go on handling the key-up, while
      // the PCode runs later.
      UiThread.post(new ActionRunnable(this));
      return false;
    }
    
    // Test si la validation clavier peut-être activé ?
    WDObjet result = owner.appelPCode(1139);
    
    // Validation is allowed when the PCode returns nothing, a void value or true.
    boolean isAutoTestValidation = ((result == null || result.isVoid()) || result.getBoolean());
    
    // For modes 4, 9 and 0 with validation allowed, non-empty text becomes a tag and the action is
    // consumed. Otherwise false is returned so default handling runs.
    if ((actionMode == 4 ||
          actionMode == 9 ||
          actionMode == 0) && isAutoTestValidation) {
      
      if(owner.isTagInputEnabled() && (StringUtils.isEmpty(owner.editText.getText().toString())==false)) {
        owner.addCurrentTag();
        return true;
      }
      
      return false;
    }
    
    // Any other nonzero mode consumes the action. Mode 0 gets here only when validation was
    // refused, and then returns false.
    return actionMode!=0;
  }

}
