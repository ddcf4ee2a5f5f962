package app.errorreport.view;

/**
 * ReportEntry de détail
 */
public final class DetailEntry implements ReportEntry
{

	/**
	 * Titre de la ligne de détail
	 */
	public final String title;
	
	/**
	 * Valeur de la ligne
	 */
	public final String value;
	
	public DetailEntry( String title, String value )
	{
		this.title = title;
		this.value = value;
	}
	
	/**
	 * Le ReportEntry indique que ce n'est pas un header
	 */
	@Override
	public boolean isHeader() {
		return false;
	}

}
