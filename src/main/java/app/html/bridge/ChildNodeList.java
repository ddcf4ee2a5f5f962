package app.html.bridge;

import app.classmember.JniElementCollection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;

/**
 * Collection des noeuds fils d'un noeud HTML.
 */
public class ChildNodeList extends JniElementCollection
{
  /**
   * L'objet propriétaire de cette collection.
   */
  public final HtmlNodeBase m_cible;

  /**
   * Constructeur de la classe <code>ChildNodeList</code>.
   * @param _cible L'objet propriétaire de cette collection.
   */
  public ChildNodeList(HtmlNodeBase _cible)
  {
    super(_cible);
    m_cible = _cible;
  }

  /**
   * Retourne la classe des éléments stockés dans la collection.
   *
   * @return La classe des éléments.
   */
  @Override
  public Class getNodeClass()
  {
    return WDHTMLNoeud.class;
  }

  /**
   * Retourne le type des éléments stockés dans la collection.
   *
   * @return Le type des éléments.
   */
  @Override
  public int getTypeElement()
  {
    return 111;
  }

  /**
   * @return L'identifiant de la propriété associée à cette collection.
   */
  @Override
  public int getMethodId()
  {
    return m_cible.getPropertyFlag(EWDPropriete.PROP_NOEUDFILS);
  }

  @Override
  public boolean isStatic()
  {
    return false;
  }
}
