package app.list.scroll;

import app.async.DeviceUtils;
import app.async.RepeatingTask;
import app.binding.core.ControlHost;
import app.binding.core.source.ValueSourceImpl;
import app.bridge.AppMode;
import app.data.FieldContract;
import app.data.IndexedItem;
import app.data.ItemStateListener;
import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.ExtendedProvider;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * ═══════════════════════════════════════════════════════════════
 * CLASSE: GridBindingBase
 * ═══════════════════════════════════════════════════════════════
 *
 * Classe de base gérant l'affichage des données en grille avec
 * défilement, comptage différé des enregistrements et liaison au fichier.
 */
public abstract class GridBindingBase extends ValueSourceImpl implements ControlHost<ExtendedProvider> {

    /**
     * 1 si la plateforme est AppMode.COMPACT, 0 sinon.
     * Ajouté au nombre de lignes visibles.
     */
    public static final int isCompactMode;

    static {
        try {
            isCompactMode = DeviceUtils.getPlatform() == AppMode.COMPACT ? 1 : 0;
        } catch (WDException e) {
            throw e;
        }
    }

    /**
     * Champ affichant les éléments liés.
     */
    public FieldContract itemSource;

    /**
     * Tâche en cours d'exécution (une seule à la fois).
     * Permet de l'annuler avant de lancer une nouvelle.
     */
    public RepeatingTask pendingTask = null;

    /**
     * @param view Champ associé
     */
    public GridBindingBase(FieldContract view) {
        this.itemSource = this.field = this.control = view;
    }

    // ═══════════════════════════════════════════════════════════
    // ACCESSEURS STATIQUES
    // ═══════════════════════════════════════════════════════════

    static DatabaseFile bindingOfRequest(GridBindingBase adapter) {
        return adapter.file;
    }

    static DatabaseFile bindingOfCount(GridBindingBase adapter) {
        return adapter.file;
    }

    static int currentCount(GridBindingBase adapter) {
        return adapter.count;
    }

    static DatabaseFile bindingOfSync(GridBindingBase adapter) {
        return adapter.file;
    }

    static DatabaseFile bindingOfDelete(GridBindingBase adapter) {
        return adapter.file;
    }

    static int currentPosition(GridBindingBase adapter) {
        return adapter.count;
    }

    public abstract int computeOffset(boolean wrapToEnd, boolean selectEnd);

    /**
     * Calcule le nombre d'éléments visibles selon la position.
     *
     * @param atEnd true pour les éléments en fin de liste
     * @return Nombre d'éléments à afficher (borné à count)
     */
    public int computeVisibleCount(boolean atEnd) {
        int itemsPerRow = this.itemSource.getMaxItemCountPerRow();
        int visible = atEnd
                ? (getVisibleRowCount() - 1) * itemsPerRow + itemsInLastRow()
                : itemsPerRow * getVisibleRowCount();
        return Math.min(visible, count);
    }

    /**
     * Compte les enregistrements du fichier parcouru.
     * Si le nombre n'est pas encore connu, lance une tâche qui le complète en arrière-plan.
     */
    @Override
    public long countRecords() {
        if (this.file == null) {
            return 0L;
        }
        if (this.file.isOpen()) {
            cancelPendingTask();
            count = 0;
            try {
                if (this.file.isRequete()) {
                    if (this.file.getConnection().hasResult(this.file.getHandle())) {
                        long total = this.file.getConnection().getRecordCount(this.file.getHandle());
                        if (total > 0L) {
                            total = this.file.readCount(1, "", null, true);
                            count = (int) total;
                        } else {
                            pendingTask = new SyncTask(this, 300);
                            pendingTask.start(300);
                        }
                        return Math.abs(total);
                    }
                    pendingTask = new PrefetchTask(this, 100);
                    pendingTask.start(0);
                    return count;
                }
                if (!this.file.getConnection().canCount(this.file.getHandle(), column.getKey())) {
                    return this.file.readCount(0, "", null, true);
                }
                long counted = this.file.getConnection().countUpTo(this.file.getHandle(), column.getKey(), 1000L, 2);
                if (counted < 1000L) {
                    if (counted == 0L) {
                        this.file.seek(column, true, true, 16384L);
                        if (!this.file.isOut()) {
                            return 1L;
                        }
                        return 0L;
                    }
                    return Math.max(0L, counted + 1L);
                }
                // Premier lot complet : la suite est comptée en arrière-plan
                pendingTask = new LoadMoreTask(this, 300);
                pendingTask.start(300);
                return counted + 1L;
            } catch (WDJNIException e) {
                WDHF_Manager.a(e, this.file.getConnection());
                return 0L;
            }
        }
        return super.countRecords();
    }

    // ═══════════════════════════════════════════════════════════
    // MÉTHODES SURCHARGÉES
    // ═══════════════════════════════════════════════════════════

    /**
     * Si le champ le demande, positionne le fichier sur l'enregistrement
     * de l'élément sélectionné.
     */
    @Override
    public void onItemSelected(int visualPos, int value, boolean isWriteOp) {
        if (this.itemSource.isChangeSourcePositionOnSelection()) {
            int targetIndex = toBindingIndex(visualPos);
            if (targetIndex >= 0 && this.file != null) {
                this.file.readRecord(targetIndex, 2);
            }
        }
    }

    @Override
    public void onScrollChanged(boolean isVertical) {
        // Hook intentionnellement vide
    }

    /**
     * Se positionne sur l'enregistrement de l'élément, se déplace éventuellement
     * de offset enregistrements puis supprime l'enregistrement courant s'il est valide.
     *
     * @param visualPos Position visuelle de l'élément
     * @param offset Décalage (négatif ou positif)
     */
    @Override
    public boolean deleteRecord(int visualPos, int offset) {
        int actualIndex = toBindingIndex(visualPos);
        if (actualIndex >= 0) {
            this.goToPosition(actualIndex, false);
            if (offset != 0) {
                this.file.move(this.column, offset > 0, true, Math.abs(offset), 0L);
            }

            if (this.file.isOnRecord()) {
                Column savedColumn = this.file.getColumn();
                this.file.setColumn(this.column);
                this.file.delete(0L, 0L);
                this.file.setColumn(savedColumn);
                --this.count;
                return true;
            }
            return false;
        }
        return false;
    }

    public int removeItems(int count, boolean clearAll) {
        boolean origFlag = this.itemSource.isSelectionParProgrammation();
        this.itemSource.setSelectionParProgrammation(true);
        try {
            int removed = 0;
            while (removed < count && this.itemSource.getModelItemCount() > 0) {
                int delIndex = clearAll ? 0 : this.itemSource.getModelItemCount() - 1;
                Integer targetIndex = new Integer(toBindingIndex(delIndex));
                if (targetIndex >= 0) {
                    this.onItemRemoved(targetIndex);
                }
                this.itemSource.removeBindingItemAt(delIndex);
                ++removed;
            }
            return removed;
        } finally {
            this.itemSource.setSelectionParProgrammation(origFlag);
        }
    }

    /**
     * Ajoute un élément à une position visuelle et lui associe un index.
     *
     * @param visualPos Position visuelle dans la liste
     * @param index Index de l'enregistrement
     */
    public void setItemValue(int visualPos, int index) {
        ItemStateListener itemProxy = this.itemSource.addBindingItem(visualPos);
        if (itemProxy != null) {
            ((IndexedItem) itemProxy).setIndex(index);
        }
    }

    /**
     * Détermine si une position est actuellement visible.
     *
     * @param index Position à vérifier
     * @return true si visible, false sinon
     */
    @Override
    public boolean isDisplayed(int index) {
        int currentPos = this.getFirstVisibleIndex();
        return index >= currentPos && index < currentPos + this.computeVisibleCount(this.isAtEnd());
    }

    /**
     * Relance l'action par défaut si le changement a abouti et que le code d'init a été exécuté.
     */
    @Override
    public boolean setSourceName(String name) {
        boolean result = super.setSourceName(name);
        if (result && this.itemSource.isExecPCodeInit()) {
            this.executeAction("");
        }
        return result;
    }

    @Override
    public boolean deleteItem(int index) {
        return this.deleteRecord(index, 0);
    }

    /**
     * Recopie la valeur mémorisée de chaque élément lié dans le champ.
     */
    @Override
    public boolean setStoredValueName(String name) {
        boolean result = super.setStoredValueName(name);
        if (result && this.itemSource.isExecPCodeInit() && this.valueProvider != null) {
            for (int i = 0; i < this.itemSource.getModelItemCount(); ++i) {
                int index = this.toBindingIndex(i);
                if (index != -1) {
                    this.file.readRecord(index, 2);
                    this.itemSource.setItemStoredValue(i, this.valueProvider.getValeur());
                }
            }
        }
        return result;
    }

    /**
     * Relance l'action par défaut si le changement a abouti et que le code d'init a été exécuté.
     */
    @Override
    public boolean setDisplayName(String name) {
        boolean result = super.setDisplayName(name);
        if (result && this.itemSource.isExecPCodeInit()) {
            this.executeAction("");
        }
        return result;
    }

    /**
     * Appelé avec la hauteur totale du contenu en pixels (voir contentHeight()).
     */
    public abstract void setTopPosition(int position);

    /**
     * Surcharge: initialise les liaisons du champ après l'assignation.
     */
    @Override
    public boolean setBindingName(String name) {
        boolean result = super.setBindingName(name);
        if (result) {
            this.itemSource.initLiaisonsBinding();
            if (this.itemSource.isExecPCodeInit()) {
                this.executeAction("");
            }
        }
        return result;
    }

    /**
     * Convertit une position visuelle en index d'enregistrement.
     *
     * @param visualPos Position visuelle dans la liste
     * @return Index associé, -1 si non trouvé
     */
    public int toBindingIndex(int visualPos) {
        ItemStateListener itemProxy = itemSource.getItemAt(visualPos);
        return itemProxy instanceof IndexedItem ? ((IndexedItem) itemProxy).getIndex() : -1;
    }

    // ═══════════════════════════════════════════════════════════
    // CICLE DE VIE & NETTOYAGE
    // ═══════════════════════════════════════════════════════════

    /**
     * Initialise les liaisons du champ si un fichier est associé.
     */
    @Override
    public void init() {
        super.init();
        if (this.file != null) {
            itemSource.initLiaisonsBinding();
            // Lève ClassCastException si l'instance n'est pas une ScrollBinding
            ScrollBinding binding = (ScrollBinding) this;
        }
    }

    /**
     * Annule la tâche en cours et détache le champ.
     */
    @Override
    public void release() {
        super.release();
        cancelPendingTask();
        this.itemSource = null;
    }

    @Override
    public void refresh() {
        super.refresh();
        // Lève ClassCastException si l'instance n'est pas une ScrollBinding
        ScrollBinding binding = (ScrollBinding) this;
    }

    // ═══════════════════════════════════════════════════════════
    // MÉTHODES ABSTRAITES (À IMPLÉMENTER)
    // ═══════════════════════════════════════════════════════════

    /**
     * Détermine si le défilement est à la dernière cellule visible.
     *
     * @return true si en bas de liste, false sinon
     */
    public abstract boolean isAtEnd();

    /**
     * Retourne l'index d'enregistrement du dernier élément du modèle de la liste.
     *
     * @return Index du dernier élément
     */
    public int getLastItemPosition() {
        return toBindingIndex(this.itemSource.getModelItemCount() - 1);
    }

    /**
     * Retourne l'index du premier élément visible.
     *
     * @return Index associé à la première ligne visible
     */
    public abstract int getFirstVisibleIndex();

    /**
     * Calcule le nombre de lignes actuellement visibles.
     *
     * @return Nombre de lignes
     */
    public abstract int getVisibleRowCount();

    // ═══════════════════════════════════════════════════════════
    // MÉTHODES UTILITAIRES (HELPERS)
    // ═══════════════════════════════════════════════════════════

    /**
     * Retourne le nombre d'éléments dans la dernière ligne affichée.
     *
     * @return Nombre de colonnes [1..itemsPerRow]
     */
    public int itemsInLastRow() {
        int itemsPerRow = this.itemSource.getMaxItemCountPerRow();
        int remainder = this.count % itemsPerRow;
        return remainder == 0 ? itemsPerRow : remainder;
    }

    /**
     * Calcule la hauteur totale de la liste en pixels.
     *
     * @return Hauteur = nbRows * heightPerItem
     */
    public int contentHeight() {
        int rows = (int) Math.ceil((double) count / this.itemSource.getMaxItemCountPerRow());
        return this.itemSource.getElementHeight() * rows;
    }

    /**
     * Arrête la tâche en cours si elle tourne encore, puis l'oublie.
     */
    public final void cancelPendingTask() {
        if (pendingTask != null) {
            if (pendingTask.running) {
                pendingTask.running = false;
                pendingTask.onCancel();
            }
            pendingTask = null;
        }
    }
}
