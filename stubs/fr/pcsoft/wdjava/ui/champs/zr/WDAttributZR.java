// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR: an attribute of a
// looper, one value per row, shown by the field it is associated with.
package fr.pcsoft.wdjava.ui.champs.zr;

import app.bridge.ProjectElement;
import app.data.Attribute;
import app.data.Control;
import app.widget.BaseComponent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class WDAttributZR extends Attribute implements BaseComponent
{
	public String n = "";
	public EWDPropriete i = EWDPropriete.PROP_VALEUR;
	public WDObjet l;
	public Control champAssocie;
	public WDZoneRepetee p;
	public int m;

	public void setChampAssocie(Control champ)
	{
		champAssocie = champ;
	}

	public String getName()
	{
		return n;
	}

	public WDObjet getValeurDefautAttribut()
	{
		return l != null ? l : new WDChaineU("");
	}

	public int getIndiceAttribut()
	{
		return m;
	}

	public EWDPropriete getProprieteAssocie()
	{
		return i;
	}

	public void affecterValeurChampAssocie(Control champ, WDObjet valeur)
	{
		champ.setProp(i, valeur);
	}

	public ProjectElement getElementProjet()
	{
		return p != null ? p.getElementProjet() : null;
	}

	public boolean isChamp()
	{
		return false;
	}

	public <T> T getObjOrParentOfType(Class<T> type)
	{
		return type.isInstance(this) ? type.cast(this) : p != null ? p.getObjOrParentOfType(type) : null;
	}

	public WDObjet appelPCode(int evenement)
	{
		return null;
	}

	public void prendreFocus()
	{
	}

	/**
	 * The attribute's value for the record being added: its binding, else the item its label is
	 * bound to, else the field's own value.
	 */
	public String valeurEnregistrement()
	{
		if (l != null)
			return l.getString();
		if (champAssocie instanceof WDLibelle && ((WDLibelle) champAssocie).fichierLie != null)
		{
			WDLibelle libelle = (WDLibelle) champAssocie;
			return WDHF_Manager.b(libelle.fichierLie).getRubriqueSansCasseNiAccent(libelle.rubriqueLiee).getString();
		}
		if (champAssocie != null)
			return champAssocie.getString();
		return "";
	}

	@Override
	public String getString()
	{
		return p != null ? p.valeurAttribut(m) : "";
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(getString());
	}
}
