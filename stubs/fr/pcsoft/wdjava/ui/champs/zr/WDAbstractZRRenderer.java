// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer: makes the views
// of the rows of a looper.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.widget.FrameLayout;

import app.ui.tag.layout.RowContainer;

public class WDAbstractZRRenderer
{
	/**
	 * The view of one row, knowing the row it shows.
	 */
	public static class AbstractRepetitionView extends FrameLayout implements RowContainer
	{
		public int ligne = -1;

		public AbstractRepetitionView(Context context)
		{
			super(context);
		}

		public int a()
		{
			return ligne;
		}

		@Override
		public int getPosition()
		{
			return ligne;
		}
	}

	public AbstractRepetitionView a(Context context, boolean edition)
	{
		return new AbstractRepetitionView(context);
	}

	public void b()
	{
	}

	public void e()
	{
	}
}
