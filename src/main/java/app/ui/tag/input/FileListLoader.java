/*
 * Background task that builds a list of at most 100 strings from the database column bound to the
 * owning TagInputView. It resolves the binding's table and column, and runs the table first if it
 * is a query that has not been executed yet. It then walks the column with a WDParcoursFichier,
 * filtered by the prefix when one is given. If the table or column can't be found, the cursor
 * stays null and an empty list is returned.
 */
package app.ui.tag.input;

import app.async.BackgroundTask;
import app.async.StringUtils;
import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.binding.ColumnBinding;
import app.binding.ValueNodeSource;
import app.query.cursor.request.FichierRequete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.ArrayList;

/**
 * Chargement de la liste du dropdown en tache de fond (100 elements au plus)
 */
public class FileListLoader
        extends BackgroundTask
{
    public final TagAutoCompleteFilter source;
    public final CharSequence prefix;

    public FileListLoader(TagAutoCompleteFilter sourceData, CharSequence prefixeFiltre)
    {
        super();
        source = sourceData;
        prefix = prefixeFiltre;
    }

    @Override
    public Object call()
    {
        WDParcoursFichier cursor = null;
        final ArrayList<String> maListe = new ArrayList<String>();
        final ValueNodeSource node = (ValueNodeSource)TagInputView.getBinding(source.adapter.owner);
        final String prefixeFiltre;
        if (prefix != null)
        {
            prefixeFiltre = prefix.toString();
        }
        else
        {
            prefixeFiltre = null;
        }
        final int modeParcours;
        // Adapter mode 31979, which is the adapter's default, selects traversal mode 2; any other
        // mode selects 64.
        if (source.adapter.mode == 31979)
        {
            modeParcours = 2;
        }
        else
        {
            modeParcours = 64;
        }
        final ColumnBinding binding = (ColumnBinding) node;
        final WDObjet fichier = (DatabaseFile) binding.findTable();
        final Column rubrique = (Column)binding.findNode();
        if ((fichier != null) && (rubrique != null))
        {
            if (fichier.isRequete())
            {
                if (!((FichierRequete)fichier).isExecuted())
                {
                    ((FichierRequete)fichier).execute("",0,null,false);
                }
            }
            // A null or empty prefix gives an unfiltered walk over the whole column.
            if (StringUtils.isEmpty(prefixeFiltre)
                    || (modeParcours <= 0))
            {
                cursor = new WDParcoursFichier(fichier,rubrique,true);
            }
            else
            {
                cursor = new WDParcoursFichier(fichier,rubrique,new WDChaine(prefixeFiltre)
                        ,modeParcours,true);
            }
            cursor.f = true;
        }
        try{
            // Stops at the end of the cursor or after 100 entries, whichever comes first; with a
            // null cursor the loop body never runs.
            while((cursor != null)
                    && cursor.testParcours()
                    && (maListe.size() < 100))
            {
                maListe.add(cursor.getElementCourant().toString());
            }
        }
        finally
        {
            if (cursor != null)
            {
                // finParcours still runs when reading an element throws.
                cursor.finParcours();
            }
        }
        return maListe;
    }
}
