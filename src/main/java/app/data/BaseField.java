package app.data;

/**
 * An item of a field: its text.
 */
public class BaseField
{
	/**
	 * The owner is fixed at construction, while the text may change afterwards.
	 */
	public final FieldOwner owner;
	public String text;

	public BaseField(FieldOwner owner, String text)
	{
		this.owner = owner;
		this.text = text;
	}
}
