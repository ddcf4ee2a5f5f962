package app.data;

/**
 * Interface représentant un champ d'affichage.
 * Étend ContextHolder.
 */
public interface DisplayField extends ContextHolder
{
	/**
	 * Indique si la mise à blanc si la valeur est nulle est activée.
	 * 
	 * @return {@code true} si la mise à blanc si la valeur est nulle est
	 *         activée, {@code false} sinon.
	 */
	boolean isMiseABlancSiZero();
	
	/**
	 * Indique si la fin de saisie automatique est activée.
	 * 
	 * @return {@code true} si la fin de saisie automatique est activée,
	 *         {@code false} sinon.
	 */
	public boolean isFinSaisieAutomatique() ;
	
	/**
	 * Retourne le texte affiché dans ce champ d'affichage.
	 *
	 * @return Une chaîne représentant le texte affiché.
	 */
	public String getTexteAffiche() ;
	
	/**
	 * Retourne la position du début de la sélection dans le champ
	 * d'affichage.
	 *
	 * @return La position du début de la sélection.
	 */
	int getDebutSelection();
	
	/**
	 * Retourne la position de la fin de la sélection dans le champ
	 * d'affichage.
	 *
	 * @return La position de la fin de la sélection.
	 */
	int getFinSelection();
	
	/**
	 * Sélectionne tout le texte présent dans le champ d'affichage.
	 */
	void selectionnerTout();
	
	/**
	 * Modifie la valeur interne du champ avec une nouvelle chaîne donnée.
	 *
	 * @param valeur La nouvelle valeur à attribuer au champ.
	 */
	void modifValeurInterne(String valeur);
}
