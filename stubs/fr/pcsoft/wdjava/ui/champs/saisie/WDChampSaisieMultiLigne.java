// Stand-in for the framework class fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne: a
// multi-line edit field shown as an EditText.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import app.data.Control;
import app.drawing.border.BorderShape;
import app.font.FontSpec;
import app.font.TypefaceFont;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDChampSaisieMultiLigne extends Control
{
	public final EditText X0 = new EditText(getContexteAndroid());
	public int c1;
	public boolean d1;
	public boolean n1;
	public boolean o1;
	public boolean r_2;
	public String indication = "";

	public WDChampSaisieMultiLigne()
	{
		vue = X0;
		X0.setGravity(Gravity.TOP | Gravity.START);
		X0.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int avant, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int apres)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				texte = s.toString();
			}
		});
	}

	@Override
	public View creerVue(Context context)
	{
		return X0;
	}

	@Override
	public void majVue()
	{
		if (!X0.getText().toString().equals(texte))
			X0.setText(texte);
		X0.setHint(indication);
		boolean modifiable = etat == 0;
		X0.setFocusable(modifiable);
		X0.setFocusableInTouchMode(modifiable);
		X0.setCursorVisible(modifiable);
		X0.setEnabled(etat != 4);
	}

	@Override
	public void appliquerProp(EWDPropriete prop, String texte, int entier)
	{
		int longueur = X0.getText().length();
		if (prop == EWDPropriete.PROP_CURSEUR)
			X0.setSelection(Math.max(0, Math.min(entier - 1, longueur)));
		else if (prop == EWDPropriete.PROP_FINCURSEUR)
			X0.setSelection(Math.max(0, Math.min(X0.getSelectionStart(), longueur)), Math.max(0, Math.min(entier - 1, longueur)));
		else
			super.appliquerProp(prop, texte, entier);
	}

	public void setValeurInitiale(String valeur)
	{
		texte = valeur != null ? valeur : "";
		majVue();
	}

	public void setIndication(String indication)
	{
		this.indication = indication != null ? indication : "";
		majVue();
	}

	/**
	 * Ignored in this stub, so typed text stays readable; the framework's password mode hides the
	 * characters as they are typed.
	 */
	public void setMotDePasse(boolean motDePasse)
	{
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDChaineU masque)
	{
	}

	public void setMasqueAffichage(WDChaineU masque)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setEffacementAutomatique(boolean efface)
	{
	}

	public void setParamBtnActionClavier(int action, String libelle)
	{
	}

	public void setRetraitGauche(int retrait)
	{
	}

	public void setVerifieOrthographe(boolean verifie)
	{
	}

	public void setBoutonSuppression(int bouton)
	{
	}

	public void setStyleLibelle(int couleur, FontSpec police, int ombre, int couleurOmbre, int couleurFond)
	{
	}

	public void setCadreInterne(BorderShape cadre)
	{
	}

	public void setStyleSaisie(int couleur, FontSpec police)
	{
		X0.setTextColor(0xFF000000 | ((couleur & 0xFF) << 16) | (couleur & 0xFF00) | ((couleur >> 16) & 0xFF));
		if (police instanceof TypefaceFont)
			((TypefaceFont) police).applyTo(X0);
	}

	public void setParamSaisieObligatoire(boolean obligatoire, boolean indication)
	{
	}

	public void setParamErreurSaisieInvalide(String message, boolean a, boolean b, boolean c)
	{
	}

	public void setParamErreurSaisieObligatoire(String message, boolean a, boolean b, boolean c)
	{
	}

	public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c)
	{
	}

	public void setStyleChampErreurSaisieInvalide(BorderShape cadre, FontSpec police, int couleur, int couleurFond)
	{
	}

	public void setStyleChampErreurSaisieObligatoire(BorderShape cadre, FontSpec police, int couleur, int couleurFond)
	{
	}

	public void setStyleChampIndicationSaisieObligatoire(BorderShape cadre, FontSpec police, int couleur, int couleurFond)
	{
	}

	public void setStyleLibelleErreurSaisieInvalide(int couleur, FontSpec police)
	{
	}

	public void setStyleLibelleErreurSaisieObligatoire(int couleur, FontSpec police)
	{
	}

	public void setStyleLibelleIndicationSaisieObligatoire(int couleur, FontSpec police)
	{
	}

	public void setStylePictoErreurSaisieInvalide(int picto, int couleur)
	{
	}

	public void setStylePictoErreurSaisieObligatoire(int picto, int couleur)
	{
	}

	public void setStylePictoIndicationSaisieObligatoire(int picto, int couleur)
	{
	}
}
