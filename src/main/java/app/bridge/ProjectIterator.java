/*
 * Walks an AbstractAppRuntime's projects, returning the main project first when it is set, then
 * each entry of its projets list in order. The total is counted once in the constructor, so later
 * changes to either field do not change hasNext.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.Iterator;
import java.util.List;

/**
 * Itérateur sur les projets de l'application
 */
public final class ProjectIterator
        implements Iterator
{
  /**
   * Index du prochain projet
   */
  public int courant;
  /**
   * Nombre de projet de l'application
   */
  public int total;
  /**
   * Enttité hôte
   */
  public final AbstractAppRuntime source;

  @Override
  public boolean hasNext()
  {
    return courant<total;
  }

  @Override
  public void remove()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Constructeur
   * @param pSource source de données
   */
  public ProjectIterator(AbstractAppRuntime pSource)
  {
    source= pSource;
    courant= 0;
    total= 0;
    if (source.projetPrincipal!=null)
    {
      // The main project counts as one extra element ahead of the list.
      total++;
    }
    List<WDProjet> projets= source.projets;
    if (projets!=null)
    {
      total+= projets.size();
    }
  }

  @Override
  public Object next()
  {
    try
    {
      if (source.projetPrincipal!=null && courant==0)
      {
        return source.projetPrincipal;
      }
      // With a main project set, the list index is shifted by one: courant 1 reads projets.get(0).
      return (WDProjet) source.projets.get(source.projetPrincipal!=null?courant-1:courant);
    }
    finally
    {
      // Runs in finally, so the position advances even when the lookup throws.
      courant++;
    }
  }

}
