/*
 * On click while the owner's state is 0, opens a time picker for edit type 3 or a date picker
 * otherwise, starting from the owner's mask editor. When a value is picked, it stores it and
 * notifies the change. The owner's maskEditor must be a DateTimeMaskEditor.
 */
package app.ui.tag.input;

import android.view.View;

import fr.pcsoft.wdjava.core.types.WDAbstractDateHeure;
import app.form.datetime.DateTimeMaskEditor;
import app.dialog.DialogManager;

public class TagPickerClickListener implements View.OnClickListener {
  public TagPickerClickListener(TagInputView owner) {
    this.owner=owner;
  }

  public final TagInputView owner;

  @Override
  public void onClick(View v) {
    if(owner._getEtat()==0) {
      WDAbstractDateHeure cal = null;
      if(owner.editType==3) {
        DateTimeMaskEditor editor = ((DateTimeMaskEditor) owner.maskEditor);
        cal  = DialogManager.getInstance().pickTime(editor.time, true, "");
      }
      else {
        DateTimeMaskEditor editor = ((DateTimeMaskEditor) owner.maskEditor);
        cal = DialogManager.getInstance().pickDate(editor.date, "");
      }
      if(cal!=null) {
        owner.setValeur(cal);
        owner.notifyValueChanged();
      }
    }
  }
}
