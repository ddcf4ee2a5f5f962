package app.data;

import app.drawing.border.BorderShape;

/**
 * A visual state of a field: its borders and colors.
 */
public class ChangeHandler
{
	public BorderShape border;
	public BorderShape innerBorder;
	public Object background;
	public int backgroundColor = -1;
	public int color = -1;
	public int textColor = -1;

	/**
	 * Drops only the border and background references; the three color values keep their current
	 * values.
	 */
	public void release()
	{
		border = null;
		innerBorder = null;
		background = null;
	}
}
