package app.data;

/**
 * Told when a field holding attributes changes, moves, resizes or is shown or hidden.
 */
public interface LayoutListener
{
	void onModification(AttributeHolder holder);

	void onPositionChanged(AttributeHolder holder, int x, int y, int flags);

	boolean onPreferredSizeChanged(AttributeHolder holder, int preferredWidth, int preferredHeight);

	void onSizeChanged(AttributeHolder holder, int width, int height, int flags);

	/**
	 * animate tells whether the change of visibility may be animated.
	 */
	void onVisibilityChanged(AttributeHolder holder, boolean animate);
}
