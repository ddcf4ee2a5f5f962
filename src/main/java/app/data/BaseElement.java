package app.data;

/**
 * An element that draws itself.
 */
public interface BaseElement
{
	/**
	 * Redraws the field's view after its appearance has changed.
	 */
	void repeindreChamp();
}
