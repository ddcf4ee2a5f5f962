/*
 * Simple WD array sized by the given row count, with flag bits 4 and 2 added and a fixed variable
 * type code.
 */
package app.types;

import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class VariantArray extends WDTableauSimple
{
	public VariantArray( int p_nb_ligne )
	{
		super( 0, new int[]{ p_nb_ligne }, 0, 31, null );

		flags|= 4 | 2;	
	}
	
	@Override
	public int getTypeVar()
	{
		return 142;
	}	
}
