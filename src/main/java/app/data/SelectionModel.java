package app.data;

import app.debug.DebugAssert;
import common.text.StringDecoder;

import java.util.BitSet;

/**
 * Model for simple and multiple selection.
 *
 * Internal model for handling selection state, ranges, and events.
 */
public class SelectionModel implements MarkerInterface
{
	public static final String lookupKey;

	// Sélection courante
	public int mode = 99;
	public int firstSelected = Integer.MAX_VALUE;
	public int lastSelected = -1;

	// Gestion pending pour l'extension
	public int pendingFirst = Integer.MAX_VALUE;
	public int pendingLast = -1;

	// Plage sale à notifier
	public int dirtyFirst = Integer.MAX_VALUE;
	public int dirtyLast = -1;


	// État
	public boolean isExtending = false;

	// Callback
	public SelectionListener listener;

	// Stockage des sélections actives
	public BitSet selectedBits = new BitSet(32);

	// Décodage de la clé du message d'erreur
	static
	{
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int i = 0;

		if (length == 1)
			chars[0] ^= 0x28;

		final int length1 = chars.length;

		for (; length1 > i; i++)
		{
			final char c = chars[i];
			final int pos = i % 5;
			chars[i] = (char) (c ^ (pos != 0 ? pos != 1 ? pos != 2 && pos == 3 ? 122 : 40 : 21 : 104));
		}

		lookupKey = StringDecoder.decode(chars);
	}

	/**
	 * Définit le type de sélection. En quittant les types 3, 5 et 99, seule la première
	 * ligne sélectionnée est conservée.
	 *
	 * @param pMode Le type de sélection
	 */
	public final void setSelectionMode(final int pMode)
	{
		final int current = mode;

		if (current != 3)
		{
			if (current == 4)
			{
				mode = pMode;
				return;
			}

			if (current != 5 && current != 99)
			{
				DebugAssert.reportFailure(lookupKey);
				return;
			}
		}

		// Comptage de la sélection
		int count = 0;

		for (int i = getFirstSelected(), maxRecords = getLastSelected(); i <= maxRecords; i++)
			if (isSelected(i))
				count++;

		// If several records are selected, keep only the first one
		if (count > 1)
		{
			final int first = getFirstSelected();
			extendSelection(first, first);
		}

		mode = pMode;
	}

	// ========================================================================
	// MÉTHODES DE GESTION INTERNE
	// ========================================================================

	/**
	 * Remplace la sélection par l'intervalle d'index [pIndex1 ... pIndex2]
	 * (seulement pIndex2 si on n'est pas en mode extension).
	 */
	public void selectRange(final int pIndex1, final int pIndex2)
	{
		if (pIndex1 != -1 && pIndex2 != -1)
		{
			// If not extending, always use the second point as anchor
			final int anchor = isExtendMode() ? pIndex1 : pIndex2;

			updateRange(Integer.MAX_VALUE, -1, Math.min(anchor, pIndex2), Math.max(anchor, pIndex2), true);
		}
	}

	/**
	 * Ajoute un intervalle d'index à la sélection courante
	 * (seulement pIndex2 si on n'est pas en mode extension).
	 */
	public void extendSelection(final int pIndex1, final int pIndex2)
	{
		if (pIndex1 != -1 && pIndex2 != -1)
		{
			// If not extending, always use the second point as anchor
			final int anchor = isExtendMode() ? pIndex1 : pIndex2;

			updateRange(firstSelected, lastSelected, Math.min(anchor, pIndex2), Math.max(anchor, pIndex2), true);
		}
	}

	/**
	 * Désélectionne un intervalle d'index. Hors mode extension, si l'intervalle commence après
	 * la première ligne sélectionnée, il est étendu jusqu'à la dernière ligne sélectionnée.
	 */
	public void deselectRange(final int pIndex1, final int pIndex2)
	{
		if (pIndex1 != -1 && pIndex2 != -1)
		{
			final int min = Math.min(pIndex1, pIndex2);
			final int max = Math.max(pIndex1, pIndex2);
			int last = max;

			if (!isExtendMode() && min > firstSelected)
				last = Math.max(max, lastSelected);

			// Désélectionner l'intervalle
			updateRange(min, last, Integer.MAX_VALUE, -1, false);
		}
	}

	/**
	 * Décale l'état de sélection des index suivant l'intervalle vers le début de l'intervalle.
	 */
	public void removeRange(final int pIndex1, final int pIndex2)
	{
		final int low = Math.min(pIndex1, pIndex2);
		final int high = Math.max(pIndex1, pIndex2);

		for (int i = low; i <= lastSelected; i++)
		{
			if (selectedBits.get(i + 1 + high - low))
				selectIndex(i);
			else
				deselectIndex(i);
		}

		// Signaler au listener
		notifySelectionChanged();
	}

	/**
	 * Applies deselectRange to the whole current selection
	 */
	public void deselectAll()
	{
		deselectRange(firstSelected, lastSelected);
	}

	/**
	 * Define the extending state
	 *
	 * @param pExtend Extending state
	 */
	public void setExtending(final boolean pExtend)
	{
		if (pExtend != isExtending)
		{
			isExtending = pExtend;

			// Notify the pending range
			notifyPendingChange(isExtending);
		}
	}

	public final boolean isExtendMode()
	{
		return mode == 4;
	}

	/**
	 * Passe de l'intervalle [pFirst ... pLast] à l'intervalle [pNewFirst ... pNewLast].
	 */
	public final void updateRange(final int pFirst, final int pLast, final int pNewFirst, final int pNewLast, boolean pReset)
	{
		int i;

		final int min = Math.min(pNewFirst, pFirst);
		final int max = Math.max(pNewLast, pLast);

		for (i = min; i <= max; i++)
		{
			final boolean isToSelectedCurrently = i >= pFirst && i <= pLast;
			boolean isToselect = i >= pNewFirst && i <= pNewLast;

			if (isToselect && isToSelectedCurrently)
				isToselect = pReset;

			if (isToselect)
				selectIndex(i);
			else
				if (isToSelectedCurrently)
					deselectIndex(i);
		}

		// Trigger the callback
		// if an index was really selected or deselected
		notifySelectionChanged();
	}

	/**
	 * Désélectionne un index de la sélection.
	 */
	public final void deselectIndex(final int pIndex)
	{
		if (!selectedBits.get(pIndex))
			return; // L'index n'était pas sélectionné

		selectedBits.clear(pIndex); // true=sélectionné, false=non sélectionné

		// Mettre à jour la plage sale
		dirtyFirst = Math.min(dirtyFirst, pIndex);
		dirtyLast = Math.max(dirtyLast, pIndex);

		// Ajuster firstSelected si necessaire
		if (pIndex == firstSelected)
			do
			{
				firstSelected++;
			} while (firstSelected <= lastSelected && !selectedBits.get(firstSelected));

		// Ajuster lastSelected si nécessaire
		if (pIndex == lastSelected)
		{
			lastSelected--;

			while (firstSelected <= lastSelected && !selectedBits.get(lastSelected))
				lastSelected--;
		}

		// Handle selection reset
		if ((firstSelected <= lastSelected) == false)
		{
			firstSelected = Integer.MAX_VALUE;
			lastSelected = -1;
		}
	}

	/**
	 * Sélectionne un index.
	 */
	public final void selectIndex(final int pIndex)
	{
		if (selectedBits.get(pIndex))
			return; // Déjà sélectionné

		selectedBits.set(pIndex);

		// Mettre à jour la plage sale
		dirtyFirst = Math.min(dirtyFirst, pIndex);
		dirtyLast = Math.max(dirtyLast, pIndex);

		// Mettre à jour les limites de sélection
		firstSelected = Math.min(firstSelected, pIndex);
		lastSelected = Math.max(lastSelected, pIndex);
	}


	// ========================================================================
	// ACCESSEURS
	// ========================================================================

	/**
	 * Accessor to the first selected index
	 */
	public final int getFirstSelected()
	{
		return firstSelected > lastSelected ? -1 : firstSelected;
	}

	/**
	 * Accessor to the last selected index
	 */
	public final int getLastSelected()
	{
		return lastSelected;
	}

	/**
	 * Check if an index is currently selected
	 */
	public final boolean isSelected(final int pIndex)
	{
		if (pIndex >= firstSelected && pIndex <= lastSelected)
			return selectedBits.get(pIndex);
		else
			return false;
	}

	/**
	 * Accessor to the selection
	 */
	public final int[] getSelection()
	{
		final int firstSel = getFirstSelected();
		final int lastSel = lastSelected;

		if (firstSel == -1 || lastSel == -1)
			return new int[0];

		// Créer un tableau temporaire
		final int[] selIndices = new int[lastSel - firstSel + 1];
		int i;
		int selCount = 0;

		// Ajouter les indices sélectionnés au tableau
		for (i = firstSel; i <= lastSel; i++)
			if (isSelected(i))
				selIndices[selCount++] = i;

		// Returns an array of the exact size
		// Retourner un tableau de la taille exacte
		if (selCount < selIndices.length)
		{
			final int[] result = new int[selCount];
			System.arraycopy(selIndices, 0, result, 0, selCount);
			return result;
		}

		return selIndices;
	}

	/**
	 * Notify the changes to the listener
	 */
	public final void notifySelectionChanged()
	{
		if (dirtyLast == -1)
			return;

		// En mode extension, la plage sale est ajoutée à la plage en attente
		if (isExtending)
		{
			pendingFirst = Math.min(pendingFirst, dirtyFirst);
			pendingLast = Math.max(pendingLast, dirtyLast);
		}

		final int first = dirtyFirst;
		final int last = dirtyLast;

		// Réinitialiser les limites sales
		dirtyFirst = Integer.MAX_VALUE;
		dirtyLast = -1;

		if (listener != null)
		{
			listener.onSelectionChanged(new SelectionEvent(this, first, last, isExtending));
		}
	}

	// ========================================================================
	// NOTIFICATION DE LA PLAGE EN ATTENTE
	// ========================================================================

	/**
	 * Notify the pending changes to the listener
	 */
	public void notifyPendingChange(final boolean pIsExtendMode)
	{
		if (pendingLast == -1)
			return;

		// Copier les bornes
		final int first = pendingFirst;
		final int last = pendingLast;

		// Réinitialiser les bornes pour une future réutilisation
		pendingFirst = Integer.MAX_VALUE;
		pendingLast = -1;

		if (listener != null)
		{
			listener.onSelectionChanged(new SelectionEvent(this, first, last, pIsExtendMode));
		}
	}
}
