package app.rdv.source;

import app.ui.ChampDataBase;

/**
 * Fournit un tableau d'entiers.
 */
public interface IntArrayProvider extends ChampDataBase
{
   int[] getValues();
}
