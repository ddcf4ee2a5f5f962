/*
 * Drives a window's life cycle. ouvre creates its fields once, adds it to the application's window
 * list, runs the declaration code with the parameters and shows it. ferme removes it, hides it and
 * notifies listeners. The flags cree, ouverte and finOuverture, plus the inherited closing, track
 * the stage reached. Listeners are called on a copy of the list, so a listener may add or remove
 * listeners while being notified.
 */
package app.window;

import java.util.ArrayList;

import app.bridge.AppManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * A window that opens and closes: it creates its fields once, runs its opening code, is shown,
 * and tells its listeners when it is shown and closed.
 */
public class OpenableObject extends ParentWindow {
    public String titre = "";
    public boolean cree;
    public boolean ouverte;
    public boolean finOuverture;
    public boolean modeNuit;
    public WDObjet valeurRenvoyee;
    public WDObjet[] parametres;
    public final ArrayList<WindowEventListener> ecouteursFenetre = new ArrayList<WindowEventListener>();

    public void checkOuverture() {
        // cree stays true, so reopening a closed window reuses its fields and skips
        // initialisation.
        if (!cree) {
            cree = true;
            creerChamps();
            initialiserObjet();
        }
    }

    public void ouvre(WindowMode mode, WDObjet[] parametres) {
        checkOuverture();
        this.parametres = parametres;
        // Cleared so getValeurRenvoyee gives WDObjet.NULL until this opening sets a value.
        valeurRenvoyee = null;
        ouverte = true;
        finOuverture = false;
        closing = false;
        if (AppManager.instance != null && !AppManager.instance.fenetres.contains(this)) {
            AppManager.instance.fenetres.add(this);
        }
        declarerGlobale(parametres);
        // Re-checked after the declaration code: if that code called ferme, ouverte is false and
        // the window is not shown.
        if (ouverte) {
            afficher(mode);
        }
    }

    /**
     * Shows the window once its opening code has run; the window kind decides how.
     */
    public void afficher(WindowMode mode) {
        finOuverture();
    }

    public void finOuverture() {
        finOuverture = true;
        for (WindowEventListener ecouteur : new ArrayList<WindowEventListener>(ecouteursFenetre)) {
            ecouteur.onOpened(this);
            ecouteur.onWindowShown(this);
        }
    }

    public void ferme(boolean executerFermeture, boolean liberer, WDException erreur) {
        // Closing a window that is not open does nothing. closing stays true while the window is
        // hidden and its listeners run.
        if (!ouverte) {
            return;
        }
        closing = true;
        ouverte = false;
        finOuverture = false;
        if (AppManager.instance != null) {
            AppManager.instance.fenetres.remove(this);
        }
        masquer();
        for (WindowEventListener ecouteur : new ArrayList<WindowEventListener>(ecouteursFenetre)) {
            ecouteur.onClosed(this);
            ecouteur.onWindowClosed(this);
        }
        closing = false;
    }

    /**
     * Takes the window off the screen.
     */
    public void masquer() {
    }

    /**
     * The Android component that shows the window.
     */
    public Object getUIComp() {
        return null;
    }

    public boolean estOuverte() {
        return ouverte;
    }

    public boolean getFinOuverture() {
        return finOuverture;
    }

    public boolean isFenetreCree() {
        return cree;
    }

    public String getNomFenetre() {
        return i_3;
    }

    public String getTitreFenetre() {
        return titre;
    }

    public WDObjet getValeurRenvoyee() {
        // Never null: with no value set, WDObjet.NULL is returned.
        return valeurRenvoyee != null ? valeurRenvoyee : WDObjet.NULL;
    }

    public void setValeurRenvoyee(WDObjet valeur) {
        valeurRenvoyee = valeur;
    }

    public void setNightMode(boolean nuit) {
        modeNuit = nuit;
    }

    public void ajouterEcouteurFenetre(WindowEventListener ecouteur) {
        ecouteursFenetre.add(ecouteur);
    }

    public void supprimerEcouteurFenetre(WindowEventListener ecouteur) {
        ecouteursFenetre.remove(ecouteur);
    }
}
