// Stand-in for the framework class fr.pcsoft.wdjava.ui.e.b_2: the layout that places a window's
// fields at their positions.
package fr.pcsoft.wdjava.ui.e;

import android.content.Context;
import android.widget.AbsoluteLayout;

public class b_2 extends AbsoluteLayout
{
	public b_2(Context context)
	{
		super(context);
	}
}
