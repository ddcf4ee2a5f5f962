/*
 * Holds the global runtime state of a mobile application: a main project, optional secondary
 * projects, open windows, listeners, the current language and the text encoding. Lookups for
 * reports, procedure collections and windows search the project bound to the current context
 * first, then the main project, then the secondary projects in order. A single ordered state field
 * gates start, error handling and exit, and once it reaches TERMINATED it never changes again.
 * Language selection stores a 1-based index into the main project's language table and pushes the
 * matching encoding to listeners through setEncoding.
 */
package app.bridge;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Process;

import app.async.DeviceUtils;
import app.async.LocaleCodes;
import app.async.NormalizedMap;
import app.async.StringUtils;
import app.context.ContextManager;
import app.debug.DebugAssert;
import app.window.OpenableObject;
import app.window.WindowMode;
import app.error.AppErrorException;
import app.messages.MessageCatalog;
import app.project.bridge.ProjectInitializer;
import app.service.binder.ServiceListener;
import app.ui.error.ComponentMessageError;
import app.ui.error.MessageError;
import app.context.ContextHolder;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.etat.IWDEtat;
import fr.pcsoft.wdjava.tlm.WDTelemetrie;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Classe globale correspond a une application WinDev Mobile
 */
public abstract class AbstractAppRuntime {
    
    public static final String[] encodedStrings = new String[]{decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars("")), decodeString(toChars(""))};
    /**
     * 1-based index into the main project's languages array; -1 means no language has been
     * selected yet. It is static, so every runtime instance shares it.
     */
    public static int currentLanguage = -1;
    public boolean modeDebug = false;
    /**
     * Open windows in opening order; closeFenetres walks it from the end so the most recent window
     * closes first.
     */
    public ArrayList<OpenableObject> fenetres = new ArrayList<OpenableObject>(5);    
    /**
     * Nesting depth: while it is non-zero, handleError and the no-window path of ouvreFenetre do
     * not end the application.
     */
    public int nestingLevel = 0;
    public int transactionDepth = 0;
    public int windowCount = 0;        
    /**
     * Window cache keyed by name, created on the first putFenetre; weak references let cached
     * windows be collected once nothing else holds them.
     */
    public NormalizedMap<WeakReference<OpenableObject>> fenetreCache = null;
    public WDProjet projetPrincipal = null;
    public String encoding = Charset.defaultCharset().name();
    /**
     * Listeners in registration order; releaseProjets notifies them in reverse order, and the
     * other notifications go forward.
     */
    public List<MessageSink> listeners = null;
    public int errorCount = 0;
    public String selectedUrl = null;
    public AppState etat = AppState.CREATED;
    public List<WDProjet> projets = null;
    public File fichier = null;
    
    public final WDProjet getProjet() {
        return projetPrincipal;
    }

    public final boolean isRunning() {
        // Enum compareTo follows declaration order, so this is true from the first state after
        // CREATED up to, but not including, TERMINATING.
        return etat != AppState.CREATED && etat.compareTo(AppState.TERMINATING) < 0;
    }

    public final boolean isPastInit() {
        return etat.compareTo(AppState.LOADING) > 0;
    }

    public final boolean isStarted() {
        return etat.compareTo(AppState.CREATED) > 0;
    }
    
    public final boolean isTerminated() {
        return etat == AppState.TERMINATED;
    }

    public final boolean isTerminatingOrTerminated() {
        return etat == AppState.TERMINATED || etat == AppState.TERMINATING;
    }

    /**
     * Shuts down in a fixed order: finish the main project if asked, mark TERMINATING, close
     * windows on the application platform, release every project, arm a relaunch if lock-task mode
     * is active, then kill the process. Nothing after killProcess runs, so every cleanup has to
     * come before it.
     */
    public void exit(boolean mustFinishProjet) {
        if(mustFinishProjet && projetPrincipal != null)
            projetPrincipal.term();
        setEtat(AppState.TERMINATING);
        WDContexte c = ContextHolder.getContexte();
        c.t();
        if(DeviceUtils.getPlatform() == AppMode.APPLICATION)
            closeFenetres(false, null);
        try {
            if(projetPrincipal != null)
                projetPrincipal.release();
            releaseProjets();
        } catch(Exception e) {
            DebugAssert.logError(encodedStrings[14], e);
        }        
        AppManager manager = AppManager.instance;
        // Relance programmée de l'application peu après l'arrêt du processus
        if(manager.isLockTaskActive()) {
            Intent intent = manager.getPackageManager().getLaunchIntentForPackage(manager.getPackageName());
            intent.addFlags(335577088);
            // FLAG_ONE_SHOT makes the pending intent usable once; the alarm fires 100 ms after now
            // and relaunches the package's launch activity after the process is gone.
            PendingIntent pending = PendingIntent.getActivity(manager.context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            ((AlarmManager) manager.getSystemServiceByName(AppManager.strings[78])).set(AlarmManager.RTC, System.currentTimeMillis() + 100L, pending);
        }
        Process.killProcess(Process.myPid());
    }

    public final IWDEtat getEtat(String nom) {
        // The project bound to the current context is searched first so its own report wins over a
        // report with the same name in another project.
        ProjetRuntime ctx = ContextHolder.getContexte().i();
        if(ctx != null) {
            IWDEtat etatTrouve = ctx.findEtat(nom);
            if(etatTrouve != null)
                return etatTrouve;
        }
        // Positions are virtual: when a main project exists it takes position 0 and secondary
        // project i takes i+1. For example, with a main project and two secondaries, nombre is 3
        // and the positions map to main, projets[0], projets[1].
        int pos = 0;
        int nombre = 0;
        if(projetPrincipal != null)
            nombre++;
        if(projets != null)
            nombre += projets.size();
        for(; pos < nombre; pos++) {
            WDProjet p = null;
            if(projetPrincipal != null) {
                if(pos == 0)
                    p = projetPrincipal;
                else
                    p = projets.get(pos - 1);
            } else {
                p = projets.get(pos);
            }
            // Skips the context project, which was already searched above.
            if(p != ctx) {
                IWDEtat etatTrouve = p.findEtat(nom);
                if(etatTrouve != null)
                    return etatTrouve;
            }
        }
        return null;
    }
    
    public final WDCollProc getCollection(String nom) {
        WDCollProc toReturn = null;
        // The labeled block lets a hit in the context project jump straight to the return. The
        // inner break only leaves the loop, with toReturn already set.
        c : {
            ProjetRuntime ctx = ContextHolder.getContexte().i();
            if(ctx != null) {
                toReturn = ctx.getCollectionByName(nom);
                if(toReturn != null)
                    break c;
            }
            int pos = 0;
            int nombre = 0;
            if(projetPrincipal != null)
                nombre++;
            if(projets != null)
                nombre += projets.size();
            for(; pos < nombre; pos++) {
                WDProjet p = null;
                if(projetPrincipal != null) {
                    if(pos == 0)
                        p = projetPrincipal;
                    else
                        p = projets.get(pos - 1);
                } else {
                    p = projets.get(pos);
                }
                if(p != ctx) {
                    toReturn = p.getCollectionByName(nom);
                    if(toReturn != null)
                        break;
                }
            }
        }
        return toReturn;
    }

    /**
     * Releases the secondary projects, disposes the global context manager, then tells listeners
     * in reverse registration order, so the last one added is released first.
     */
    public final void releaseProjets() {
        if(projets != null) {
            for(WDProjet p : projets) {
                p.release();
            }
        }
        ContextManager.global.dispose();
        if(listeners != null) {
            for(int pos = listeners.size() - 1; pos >= 0; pos--) {
                listeners.get(pos).onRelease();
            }
        }
    }

    /**
     * @return L'indice de la langue courante.
     */
    public final int getCurrentLanguageIndex() {
        // Only for a secondary project in the current context: returns the 1-based position of the
        // active language in that project's own table, or of its default language if the active
        // one is absent, or 1 if neither is found. For example, main language 3 and table {5,3}
        // give 2. Otherwise the shared currentLanguage index is returned.
        if(projets != null && !projets.isEmpty()) {
            ProjetRuntime p = ContextHolder.getContexte().i();
            if(p != null && p != projetPrincipal) {
                int toReturn = 1;
                int actual = getLanguage();
                int defaultLanguage = p.getDefaultLanguage();
                for(int pos = 0, nombre = p.languages.length; pos < nombre; pos++) {
                    int lng = p.languages[pos];
                    if(lng == actual)
                        return pos + 1;
                    if(lng == defaultLanguage)
                        toReturn = pos + 1;
                }
                return toReturn;
            }
        }
        return currentLanguage;
     }
    
    public final OpenableObject getFenetre(String nom, boolean openIfClosed) {
        OpenableObject fen = null;
        ProjetRuntime ctx = ContextHolder.getContexte().i();
        if(ctx != null) {
            fen = ctx.getFenetre(nom, openIfClosed);
            if(fen != null)
                return fen;
        }
        int pos = 0;
        int nombre = 0;
        if(projetPrincipal != null)
            nombre++;
        if(projets != null)
            nombre += projets.size();
        for(; pos < nombre; pos++) {
            WDProjet p = null;
            if(projetPrincipal != null) {
                if(pos == 0)
                    p = projetPrincipal;
                else
                    p = projets.get(pos - 1);
            } else {
                p = projets.get(pos);
            }
            if(p != ctx) {
                fen = p.getFenetre(nom, openIfClosed);
                if(fen != null)
                    return fen;
            }
        }
        return null;
    }
    
    /**
     * Returns false without initializing when there is no main project or initialization is
     * already past. Resources are declared before the language is set, and the language is set
     * before initialize runs. A MessageError from initialize is reported as false rather than
     * propagated.
     */
    public boolean start() {
        ProjetRuntime p = projetPrincipal;
        if(p == null)
            return false;
        if(isPastInit())
            return false;
        p.declarerRessources();
        int lng;
        if(p.isUseSystemLanguageOnStartup())
            lng = LocaleCodes.codeIdOf(Locale.getDefault());
        else
            lng = p.getDefaultLanguage();
        setLanguage(lng, true);
        if(ConfigLoader.getBoolean(ConfigKeys.TELEMETRY, encodedStrings[0], false))
            WDTelemetrie.g().a(null);
        if(ProjectInitializer.isEnabled()) {
            int mode = ConfigLoader.getInt(ConfigKeys.STARTUP_CHECK, ProjectInitializer.STRINGS[0], 4);
            // Les modes 1 et 3 imposent les vérifications avant l'initialisation
            if((mode == 3 || mode == 1) && !isBackgroundLaunch() && !checkConnection())
                return false;
        }
        try {
            p.initialize();
            return true;
        } catch(MessageError e) {
            return false;
        }
    }
    
    /**
     * Sets currentLanguage to the 1-based position of lng in the main project's table. For
     * example, table {5,3} and lng 3 give index 2. Re-selecting the active index returns at once,
     * without changing the encoding or refreshing the catalog. It is synchronized because it reads
     * and writes the shared static index.
     */
    public synchronized void setLanguage(int lng, boolean tryEquivalent) {
        ProjetRuntime p = projetPrincipal;
        DebugAssert.assertNull(p, encodedStrings[5]);
        if(p == null) {
            return;
        }
        int nb = p.languages.length;
        int index = 1;
        while(index <= nb) {
            if(p.languages[index - 1] == lng) {
                if(currentLanguage == index) {
                    return;
                }
                currentLanguage = index;
                // Only non-ANSI projects switch encoding per language, using the code page stored
                // at the same position. Charset.isSupported throws IllegalArgumentException for an
                // illegal charset name, which is why that exception is caught as well.
                if(!p.isModeAnsi()) {
                    try {
                        setEncoding(LocaleCodes.charsetNameOf(p.codePages[index - 1]));
                    } catch(AppErrorException | IllegalArgumentException e) {
                        DebugAssert.logError(encodedStrings[4], e);
                    }
                }
                MessageCatalog.refresh();
                return;
            }
            index++;
        }
        // Langue équivalente à essayer si la langue demandée n'est pas disponible
        int newLanguage;
        switch(lng) {
            case 2 : 
                newLanguage = 3;
                break;
            case 3 : 
                newLanguage = 2;
                break;
            case 4 : 
                newLanguage = 3;
                break;
            case 9 : 
                newLanguage = 5;
                break;
            case 15 : 
                newLanguage = 14;
                break;
            case 45 : 
                newLanguage = 7;
                break;
            case 22 : 
                newLanguage = 23;
                break;
            case 10 : 
                newLanguage = 3;
                break;
            case 30 : 
                newLanguage = 3;
                break;
            default :
                newLanguage = lng;
        }
        // The equivalent language is tried only once, because the recursive call passes false. If
        // it is not in the table either, that call falls back to the project default. For example,
        // lng 2 missing tries 3, and if 3 is also missing the default language is used.
        if(newLanguage != lng && tryEquivalent)
            setLanguage(newLanguage, false);
        else {
            setLanguage(p.getDefaultLanguage(), tryEquivalent);
            // After falling back to the default language, the message catalog still follows the
            // originally requested language when its group differs from the current one.
            if(MessageCatalog.languageGroupOf(lng) != MessageCatalog.currentLanguageGroup()) {
                MessageCatalog.selectLanguage(lng);
            }
        }
    }
    
    /**
     * In debug builds, setting the state it already has is reported as a failure. Once TERMINATED
     * is reached, later calls are ignored.
     */
    public final void setEtat(AppState nEtat) {
        AppState old = etat;
        if(DebugAssert.level > 0 && old == nEtat)
            DebugAssert.fail(encodedStrings[6]);
        if(!isTerminated())
            etat = nEtat;
    }

    /**
     * Returns without action while nested, before initialization is past, or while the local
     * service reports itself active. Otherwise a non-null exception is rethrown to the caller, and
     * only a null argument leads to exit(true).
     */
    public final void handleError(WDException e) {
        if(nestingLevel != 0)
            return;
        if(!isPastInit())
            return;
        ServiceListener err = getLocalService(false);
        if(err != null && err.isActive())
            return;
        if(e != null) {
            throw e;
        }
        exit(true);
    }

    /**
     * A null name falls back to the main project's first window. When that name is empty as well,
     * the application exits if it is not nested and is running. Opening errors are passed to the
     * error manager instead of being thrown.
     */
    public final void ouvreFenetre(String nom, WDObjet... params) {
        try {
            String name = nom;
            if(name == null)
                name = projetPrincipal.getNomPremiereFenetre();
            if(!StringUtils.isEmpty(name)) {
                projetPrincipal.ouvre(WindowMode.DEFAULT, name, params);
                return;
            }
        } catch(Throwable error) {
            WDErreurManager.a(error);
            return;
        }
        // Aucune fenêtre à ouvrir : fin de l'application
        try {
            if(nestingLevel == 0 && isRunning())
                exit(true);
        } catch(Throwable error) {
            WDErreurManager.a(error);
        }
    }
    
    /**
     * Adds at most one secondary project per class: if a project of that class is already present,
     * it returns true without creating another. The list is created on first use. A project is
     * added only after declarerRessources and initialize both succeed; any exception is logged and
     * the call returns false.
     */
    public final boolean addProjet(Class<? extends WDProjet> clasProjet) {
        boolean toReturn = true;
        WDProjet p = projetPrincipal;
        String msg = encodedStrings[11];
        if(DebugAssert.level > 0 && (Object) clasProjet == p)
            DebugAssert.fail(msg);
        try {
            List<WDProjet> projs = projets;
            if(projs != null) {
                for(WDProjet pr : projs) {
                    if(pr.getClass() == clasProjet)
                        return toReturn;
                }
            } else {
                projs = new LinkedList<WDProjet>();
                projets = projs;
            }
            p = clasProjet.newInstance();
            p.declarerRessources();
            p.initialize();
            projs.add(p);
        } catch(Exception e) {
            DebugAssert.logError(encodedStrings[12], e);
            toReturn = false;
        }
        return toReturn;
    }
    
    public final Iterator<WDProjet> iterator() {
        return new ProjectIterator(this);
    }

    public final File getFichier() {
        return fichier;
    }
    
    /**
     * A one-character input has that character XORed with 41; any other length is returned
     * unchanged.
     */
    public static char[] toChars(String str) {
        char[] temp = str.toCharArray();
        if(temp.length == 1)
            temp[0] ^= 41;
        return temp;
    }
    
    /**
     * XORs each character in place with one of five fixed keys chosen by its index modulo 5, then
     * hands the buffer to StringDecoder.decode.
     */
    public static String decodeString(char[] buffer) {
        for(int i = 0, nb = buffer.length; nb > i; ++i) {
            char c = buffer[i];
            switch(i % 5) {
                case 0 :
                    c ^= 71;
                    break;
                case 1 :
                    c ^= 91;
                    break;
                case 2 :
                    c ^= 4;
                    break;
                case 3 :
                    c ^= 34;
                    break;
                default :
                    c ^= 41;
            }
            buffer[i] = c;
        }
        return StringDecoder.decode(buffer);
    }

    /**
     * Clamps the position into the list's range before inserting. For example, -3 becomes 0, and
     * 10 with 2 listeners becomes 2, which appends.
     */
    public final void insertListener(int pos, MessageSink l) {
        if(listeners == null)
            listeners = new ArrayList<MessageSink>();
        if(pos < 0)
            pos = 0;
        else if(pos > listeners.size())
            pos = listeners.size();
        listeners.add(pos, l);
    }

    public final void removeListener(MessageSink l) {
        if(listeners != null)
            listeners.remove(l);
    }
    
    public abstract ServiceListener getLocalService(boolean bind);
    
    /**
     * Must be paired with an earlier increment of nestingLevel made outside this class; this
     * method does no bounds check.
     */
    public final void decrementNesting() {
        --nestingLevel;
    }

    public final void addListener(MessageSink l) {
        // Appends at the end, so listeners added this way are notified in registration order.
        insertListener(listeners != null ? listeners.size() : 0, l);
    }

    public final void notifyLowMemory() {
        if(listeners != null) {
            for(MessageSink l : listeners) {
                l.onLowMemory();
            }
        }
    }
    
    public void putFenetre(String nom, OpenableObject fen) {
        if(fenetreCache == null)
            fenetreCache = new NormalizedMap<WeakReference<OpenableObject>>(16);
        // A later put with the same name replaces the earlier entry.
        fenetreCache.put(nom, new WeakReference<OpenableObject>(fen));
    }    
    
    public void removeFenetre(String nom) {
        if(fenetreCache != null)
            fenetreCache.remove(nom);
    }    
    
    public boolean hasCachedFenetre(String nom) {
        if(fenetreCache != null)
            return fenetreCache.containsKey(nom);
        else
            return false;
    }
    
    /**
     * Closes from the last window back to the first and skips fenetreActuelle, so a window can
     * close all the others without closing itself. A ComponentMessageError from one window is
     * swallowed so the loop still reaches the rest.
     */
    public final void closeFenetres(boolean libere, OpenableObject fenetreActuelle) {
        for(int nb = fenetres.size(); nb > 0; --nb) {
            OpenableObject f = fenetres.get(nb - 1);
            if(f != null && f.estOuverte() && f != fenetreActuelle) {
                try {
                    f.ferme(true, libere, null);
                } catch(ComponentMessageError ele) {}
            }
        }
    }

    
    /**
     * Final state: after this, setEtat ignores every further change.
     */
    public final void setTerminated() {
        setEtat(AppState.TERMINATED);
    }
    
    public final void clearSelectedUrl() {
        selectedUrl = null;
    }
    
    public final boolean isModeDebug() {
        // Reads the debug flag from configuration each time and defaults to false; the modeDebug
        // field is not consulted here.
        return ConfigLoader.getBoolean(ConfigKeys.DEBUG, encodedStrings[13], false);
    }
    
    public final boolean containsFenetre(OpenableObject f) {
        if(fenetres != null)
            return fenetres.indexOf(f) >= 0;
        else
            return false;
    }
    
    public abstract boolean isBackgroundLaunch();
    public abstract boolean checkConnection();   
    
    /**
     * Définir l'encodage du projet.
     */
    public final void setEncoding(String nouvelleValeur) throws AppErrorException {
        // The new value is stored and broadcast to listeners only after it passes the check. An
        // unsupported name throws, and the previous encoding is kept.
        if(!Charset.isSupported(nouvelleValeur)) {
            throw new AppErrorException(
                    MessageCatalog.MessageFormatter.format(encodedStrings[1], new String[0]));
        }
        encoding = nouvelleValeur;
        List<MessageSink> lis = listeners;
        if(lis != null) {
            for(MessageSink l : lis) {
                l.onEncodingChanged(nouvelleValeur);
            }
        }
    }

    /**
     * @return l'encodage du projet.
     */
    public final String getEncoding() {
        return encoding;
    }
    
    public synchronized int getLanguage() {
        // Turns the 1-based index back into a language code. While no language is selected (-1) or
        // the index is out of range, the first entry of the main project's table is returned.
        if(currentLanguage > 0 && currentLanguage <= projetPrincipal.languages.length)
            return projetPrincipal.languages[currentLanguage - 1];
        return projetPrincipal.languages[0];
    }    
}
