// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne: an
// internal window whose fields are laid out inside another field.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import app.bridge.ProjectElement;
import app.window.ParentWindow;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends ParentWindow implements ProjectElement
{
	public final WDFenetre.Champs T0 = new WDFenetre.Champs();

	/**
	 * Creates and initializes the internal window of the given name, whose class stands beside the
	 * given class.
	 */
	public static WDFenetreInterne creer(String nom, Class<?> voisine)
	{
		String classe = voisine.getName();
		classe = classe.substring(0, classe.lastIndexOf('.') + 1) + "GWDFI" + nom;
		try
		{
			WDFenetreInterne fenetre = (WDFenetreInterne) Class.forName(classe).getDeclaredConstructor().newInstance();
			fenetre.creerChamps();
			fenetre.initialiserObjet();
			return fenetre;
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	public abstract IWDEnsembleElement getEnsemble();

	@Override
	public ProjectElement getElementProjet()
	{
		return this;
	}

	public abstract WDProjet getProjet();
}
