package app.html.bridge;

import app.classmember.ArchiveWrapper;
import app.classmember.JniElementCollection;
import app.messages.MessageCatalog.MessageFormatter;

import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.html.WDHTMLNoeud;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

/**
 * Classe de base d'un noeud HTML.
 */
public abstract class HtmlNodeBase extends ArchiveWrapper
{
  /**
   * Messages encodés, décodés au chargement de la classe.
   */
  public static final String[] messages =
  {
    xorDecode(toCharsPadded("")),
    xorDecode(toCharsPadded("")),
    xorDecode(toCharsPadded(""))
  };

  public HtmlNodeBase()
  {
    super();
  }
  public HtmlNodeBase(long identifiantJNI)
  {
    super(identifiantJNI);
  }
  public static String xorDecode(char[] chars)
  {
    int len = chars.length;
    int index = 0;
    while (len > index)
    {
      int i = index % 5;
      chars[index] = (char)(chars[index] ^ (i != 0 ?
           ((i == 1 ?
             85 :
             (i == 2 ?
              121 :
              (i == 3 ? 127 : 5)))) :
           29));
      index++;
    }
    return StringDecoder.decode(chars);
  }
  public static char[] toCharsPadded(final String string)
  {
    final char[] chars = string.toCharArray();
    if (chars.length==1)
      chars[0]^=0x05;
    return chars;
  }

  /**
   * Cache pour la collection <code>Liste des noeuds fils</code>.
   */
  public JniElementCollection m_listeNoeudsFils=null;
  /**
   * Cache pour la collection <code>Liste des noeuds fils par nom</code>.
   */
  public JniElementCollection m_listeNoeudsFilsParNom=null;

  /**
   * Retourne la liste des noeuds fils par nom de ce noeud.
   *
   * @return La liste des noeuds fils par nom.
   */
  public WDObjet getChildNodesByName()
  {
    if (m_listeNoeudsFilsParNom == null)
      m_listeNoeudsFilsParNom = new ChildNodeByNameList(this);
    return m_listeNoeudsFilsParNom;
  }

  /**
   * Retourne la liste des noeuds fils de ce noeud.
   *
   * @return La liste des noeuds fils.
   */
  public WDObjet getChildNodes()
  {
    if (m_listeNoeudsFils == null)
      m_listeNoeudsFils = new ChildNodeList(this);
    return m_listeNoeudsFils;
  }

  /**
   * Cherche le noeud avec le nom spécifié.
   *
   * @param sNomNoeud
   *          Un nom de noeud.
   * @return Le noeud ou {@code null} s'il n'existe pas.
   */
  public final WDHTMLNoeud findNode(String sNomNoeud)
  {
    WDHTMLNoeud node = null;
    try
    {
      long id = getIdentifiantJNI();
      id = WDJNIHelper.getElementParNom(id, sNomNoeud);
      node = (id != 0) ? new WDHTMLNoeud(id) : null;
    }
    catch (WDJNIException e)
    {
      node = null;
    }
    return node;
  }

  /**
   * Retourne le noeud fils à l'indice spécifié.
   *
   * @param index
   *          L'indice du noeud fils.
   * @return Le noeud fils.
   */
  @Override
  public WDObjet get(int index)
  {
    return getChildNodes().get(index);
  }

  /**
   * Retourne l'élément d'après son nom.
   *
   * @param nom
   *          Le nom de l'élément.
   * @param afficherErreur
   *          Si à {@code true}, une erreur est affichée si l'élément n'est pas trouvé.
   * @return L'élément ou {@code null} s'il n'existe pas.
   */
  @Override
  public WDObjet getElement(String nom, boolean afficherErreur)
  {
    WDObjet element = findNode(nom);
    if (element == null)
    {
      if (nom.equals(messages[1]))
        element = getValeur();
      else
      {
        element = getPropertyAccessor(nom);
        if (element == null && afficherErreur)
          WDErreurManager.erreur(MessageFormatter.format(messages[0], nom));
      }
    }
    return element;
  }

  /**
   * Retourne la valeur associée à la propriété spécifiée.
   *
   * @param eProp
   *          Propriété associée.
   *
   * @return La collection associée.
   */
  @Override
  public WDObjet getProp(EWDPropriete eProp)
  {
    switch (ChildNodeOrdinalIndex.indexByOrdinal[eProp.ordinal()])
    {
      case 1 :
        return getChildNodes();
      case 2 :
        return getChildNodesByName();
    }

    WDErreurManager.erreurInterne();
    return null;
  }

  /**
   * Définit une propriété associée au mot clé spécifié. Les collections de
   * noeuds fils ne peuvent pas être modifiées.
   *
   * @param eProp
   *          Propriété associée.
   *
   * @param valeur
   *          La nouvelle valeur.
   */
  @Override
  public void setProp(EWDPropriete eProp, WDObjet valeur)
  {
    switch (ChildNodeOrdinalIndex.indexByOrdinal[eProp.ordinal()])
    {
      case 1 :
      case 2 :
      {
        WDErreurManager.erreur(MessageFormatter.format(messages[2], new String[0]));
        return;
      }
    }

    WDErreurManager.erreurInterne();
  }

  /**
   * Retourne l'identifiant associé à la propriété spécifiée.
   *
   * @param eProp
   *          Propriété associée.
   *
   * @return L'identifiant de la propriété.
   */
  @Override
  public int getPropertyFlag(EWDPropriete eProp)
  {
    switch (ChildNodeOrdinalIndex.indexByOrdinal[eProp.ordinal()])
    {
      case 1 :
        return 0;
      case 2 :
        return 1;
    }

    WDErreurManager.erreurInterne();
    return 0;
  }

  /**
   * Retourne la collection des noeuds fils lorsque la classe cible est
   * {@link IWDCollection}, sinon délègue à la classe parente.
   *
   * @param classeCible
   *          La classe cible à laquelle l'objet doit se substituer si possible.
   * @return L'objet de remplacement compatible avec la classe cible.
   * @param <T>
   *          Le type de la classe cible à laquelle doit se substituer l'objet.
   */
  @Override
  public <T> T checkType(Class<T> classeCible)
  {
    T rt = null;
    if (classeCible == IWDCollection.class)
      rt = (T)getProp(EWDPropriete.PROP_NOEUDFILS);
    else
      rt = super.checkType(classeCible);
    return rt;
  }

  /**
   * Libère les ressources de l'objet ainsi que les collections en cache.
   */
  @Override
  public void release()
  {
    releaseNative();
    if (m_listeNoeudsFils != null)
    {
      m_listeNoeudsFils.release();
      m_listeNoeudsFils = null;
    }
    if (m_listeNoeudsFilsParNom != null)
    {
      m_listeNoeudsFilsParNom.release();
      m_listeNoeudsFilsParNom = null;
    }
  }
}
