// Stand-in for the framework class fr.pcsoft.wdjava.ui.utils.WDSablierImpl: the hourglass shown over
// an activity while code runs.
package fr.pcsoft.wdjava.ui.utils;

import android.app.Activity;
import android.app.Dialog;

public class WDSablierImpl
{
	public Activity activity;
	public Dialog dialogue;

	public void destroy()
	{
		if (dialogue != null)
			dialogue.dismiss();
		dialogue = null;
		activity = null;
	}
}
