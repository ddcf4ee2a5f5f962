// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.combo.WDCombo: a combo box shown as a
// spinner over its list of values.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.graphics.Paint;
import android.util.SparseArray;
import android.widget.TextView;

import app.data.ComboAdapter;
import app.data.ComboField;
import app.drawing.border.BorderShape;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDCombo extends ComboField
{
	public static int A1 = 24;
	public static int B1 = 8;
	public final TextView S0 = new TextView(getContexteAndroid());
	public final ComboAdapter k1 = new ComboAdapter(getContexteAndroid());
	public final Styles p1 = new Styles();
	public WDFenetre n_2;
	public BorderShape u1;
	public BorderShape v1;
	public int w1 = 0xFF000000;
	public Paint y1;
	public int indiceSelection = -1;
	public int modeSaisie;

	/**
	 * The style values of the combo box by kind.
	 */
	public static class Styles
	{
		public final SparseArray<Object> valeurs = new SparseArray<Object>();

		public Object a(int type)
		{
			return valeurs.get(type);
		}

		public void a(int type, Object valeur)
		{
			valeurs.put(type, valeur);
		}
	}

	public static int a(WDCombo combo)
	{
		return combo.indiceSelection;
	}

	public static void a(WDCombo combo, BorderShape cadre)
	{
		combo.cadre = cadre;
	}

	public static BorderShape b(WDCombo combo)
	{
		return combo.cadre;
	}

	public static void b(WDCombo combo, BorderShape cadre)
	{
		combo.u1 = cadre;
	}

	public static int c(WDCombo combo)
	{
		return combo.modeSaisie;
	}

	public static ComboAdapter d(WDCombo combo)
	{
		return combo.k1;
	}

	public static Styles e(WDCombo combo)
	{
		return combo.p1;
	}

	public static WDFenetre f(WDCombo combo)
	{
		return combo.n_2;
	}

	public void repeindreChamp()
	{
		if (vue != null)
			vue.invalidate();
	}
}
