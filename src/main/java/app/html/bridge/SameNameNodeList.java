package app.html.bridge;

import app.classmember.JniElementCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

/**
 * Collection des noeuds homonymes d'un noeud HTML.
 */
public class SameNameNodeList extends JniElementCollection 
{
  /**
   * L'objet propriétaire de cette collection.
   */
  public final WDHTMLNoeud m_cible;

  /**
   * Constructeur de la classe <code>SameNameNodeList</code>.
   * @param _cible L'objet propriétaire de cette collection.
   */
  public SameNameNodeList( WDHTMLNoeud _cible ) {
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
    return WDHTMLNoeud.class;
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
    return m_cible.getPropertyFlag(EWDPropriete.PROP_NOEUDHOMONYME);
  }

  @Override
  public boolean isStatic()
  {
    return false;
  }
}
