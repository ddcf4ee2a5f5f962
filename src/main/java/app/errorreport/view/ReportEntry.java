package app.errorreport.view;

/**
 * Classe décrivant un item dans la liste des rapports d'erreurs
 */
public interface ReportEntry
{

	/**
	 * Retourne vrai s'il s'agit d'un header dans la liste
	 * @return
	 */
	boolean isHeader();
	
}
