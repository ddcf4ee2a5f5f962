// Stands in for the framework class fr.pcsoft.wdjava.jni.WDJaugeJNI (not available): hands the progress of a native
// operation to a gauge field.
package fr.pcsoft.wdjava.jni;

import app.callback.RepeaterCallback;

public class WDJaugeJNI
{
	public final RepeaterCallback jauge;

	public WDJaugeJNI(RepeaterCallback jauge)
	{
		this.jauge = jauge;
	}

	public void progress(int position)
	{
		jauge.onItemChanged(position);
	}
}
