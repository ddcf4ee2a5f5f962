package app.rdv.source;

import app.core.runtime.data.ChampDataBase;

/**
 * Fournit un tableau d'entiers.
 */
public interface IntArrayProvider extends ChampDataBase
{
   int[] getValues();
}
