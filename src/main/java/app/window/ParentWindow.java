/*
 * Holds a window's fields in a list without duplicates. It builds the window's view as an absolute
 * layout that takes in each field's main view. ouvrirFenetre is the static entry point that opens
 * a window object and returns its value.
 */
package app.window;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

import app.data.Control;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A window or an internal window: it holds its fields and lays their views out at their initial
 * place and size.
 */
public class ParentWindow extends Control {
    public boolean closing;
    public int couleurFond = 0xFFFFFF;
    public final ArrayList<Control> champs = new ArrayList<Control>();

    public static Object ouvrirFenetre(WDObjet fenetre, WindowMode mode, WDObjet[] parametres) {
        OpenableObject cible = fenetre != null ? fenetre.checkType(OpenableObject.class) : null;
        if (cible == null) {
            return null;
        }
        cible.ouvre(mode, parametres);
        // The result is whatever the window holds once ouvre returns, or WDObjet.NULL if it holds
        // none. A non-window argument gives null.
        return cible.getValeurRenvoyee();
    }

    public void ajouterChampFenetre(Control champ) {
        // A window is never its own field, and adding a field twice keeps one entry.
        if (champ != this && !champs.contains(champ)) {
            champs.add(champ);
        }
    }

    public void retirerChampFenetre(Control champ) {
        champs.remove(champ);
    }

    @Override
    public boolean isFenetre() {
        return true;
    }

    public void creerChamps() {
    }

    public void declarerGlobale(WDObjet[] parametres) {
    }

    public void declarerGlobale(WDObjet[] parametres, int nbObligatoires, int nbParametres) {
    }

    public int getModeContexteHF() {
        return 0;
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }

    public void setCouleurFond(int couleur) {
        couleurFond = couleur;
    }

    public Control getChampNavigableSuivant() {
        // Finds the focused field's tab number, or -1 if none, then picks the navigable field with
        // the smallest higher number. With focus on 3 and fields 2, 5 and 7, field 5 is chosen;
        // null if none is higher.
        Control suivant = null;
        int courant = -1;
        for (Control champ : champs) {
            View v = champ.vue;
            if (v != null && v.hasFocus()) {
                courant = champ.numTab;
            }
        }
        for (Control champ : champs) {
            if (champ.estNavigable(true) && champ.numTab > courant && (suivant == null || champ.numTab < suivant.numTab)) {
                suivant = champ;
            }
        }
        return suivant;
    }

    /**
     * Builds a layout holding the views of the fields, each at its initial place and size.
     */
    @Override
    public View creerVue(Context context) {
        AbsoluteLayout layout = new AbsoluteLayout(context);
        // couleurFond keeps red in its low byte and blue in bits 16-23, so the bytes are swapped
        // into ARGB with full alpha: 0x0000FF becomes 0xFFFF0000 (red).
        layout.setBackgroundColor(0xFF000000 | ((couleurFond & 0xFF) << 16) | (couleurFond & 0xFF00) | ((couleurFond >> 16) & 0xFF));
        for (Control champ : champs) {
            View v = champ.getCompPrincipal();
            if (v == null) {
                continue;
            }
            // A view can have only one parent, so it is detached from any earlier layout before
            // being added. Hidden fields are GONE and take no space.
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            v.setVisibility(champ.visible ? View.VISIBLE : View.GONE);
            layout.addView(v, champ.getLayoutParams());
        }
        return layout;
    }
}
