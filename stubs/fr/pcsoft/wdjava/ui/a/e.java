// Stand-in for the framework class fr.pcsoft.wdjava.ui.a.e: the text colors of a field for its
// normal, pressed and disabled states.
package fr.pcsoft.wdjava.ui.a;

import android.content.res.ColorStateList;

public class e extends ColorStateList
{
	public e(int couleur)
	{
		this(couleur, couleur, couleur);
	}

	public e(int couleur, int couleurEnfonce)
	{
		this(couleur, couleurEnfonce, couleur);
	}

	public e(int couleur, int couleurEnfonce, int couleurGrise)
	{
		super(new int[][] { { -android.R.attr.state_enabled }, { android.R.attr.state_pressed }, {} }, new int[] { couleurGrise, couleurEnfonce, couleur });
	}
}
