package app.errorreport.view;

/**
 * ReportEntry d'image
 */
public final class ImageEntry implements ReportEntry
{

	public final String path;
	
	public ImageEntry(String path){
		this.path = path;
	}
	
	/**
	 * Ne s'agit pas d'un en-tête
	 */
	@Override
	public boolean isHeader() {		
		return false;
	}

}
