package app.html.bridge;

import app.classmember.JniElementCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.html.WDHTMLAttribut;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

/**
 * Collection des attributs d'un noeud HTML.
 */
public class AttributeList extends JniElementCollection 
{
  /**
   * L'objet propriétaire de cette collection.
   */
  public final WDHTMLNoeud m_cible;

  /**
   * Constructeur de la classe <code>AttributeList</code>.
   * @param _cible L'objet propriétaire de cette collection.
   */
  public AttributeList( WDHTMLNoeud _cible ) {
    super(_cible);
    m_cible = _cible;
  }

  /**
   * Retourne la classe des éléments stockés dans la collection.
   *
   * @return La classe des éléments.
   */
  @Override
  public Class getNodeClass() {
    return WDHTMLAttribut.class;
  }

  /**
   * Retourne le type des éléments stockés dans la collection.
   *
   * @return Le type des éléments.
   */
  @Override
  public int getTypeElement() {
    return 111;
  }

  /**
   * @return L'identifiant de la propriété associée à cette collection.
   */
  @Override
  public int getMethodId()  {
    return m_cible.getPropertyFlag(EWDPropriete.PROP_ATTRIBUT);
  }

  @Override
  public boolean isStatic()
  {
    return false;
  }
}
