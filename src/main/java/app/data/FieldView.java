package app.data;

/**
 * A field whose content the user edits and that shows a list of values.
 */
public abstract class FieldView extends Control
{
	public boolean modifie;

	/**
	 * Runs the field's code for the event, counted as the given telemetry kind.
	 */
	public void appelPCode_TLM(int evenement, int type)
	{
		// The telemetry kind is not used here; the event runs just as with appelPCode.
		appelPCode(evenement);
	}

	public void onModifChamp()
	{
		modifie = true;
	}

	public abstract void getPosition(int position);

	public abstract void listeAffiche(int premier);
}
