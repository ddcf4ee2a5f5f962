package app.errorreport.view;

/**
 * ReportEntry de type header
 */
public final class SectionHeader implements ReportEntry
{

	/**
	 * Texte contenu par le header
	 */
	public final String text;


	/**
	 * Constructeur standard
	 * @param text
	 */
	public SectionHeader( String text )
	{
		this.text = text;
	}

	/**
	 * Le ReportEntry est un header
	 */
	@Override
	public boolean isHeader() {
		return true;
	}


}
