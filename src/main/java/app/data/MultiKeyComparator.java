package app.data;

import app.async.DoubleUtils;
import app.ui.tag.layout.Record;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

/**
 * Comparator based on multiple keys. To sort an element, one can use multiple keys simultaneously.
 * <p>
 * For example: sort by first name, then by age.
 * The sort keys used by the comparator are stored in an int[] array, where:
 * - a negative value corresponds to a descending sort.
 * - a positive value corresponds to an ascending sort.
 * - the 0x1000 bit marks a numeric column.
 */
public class MultiKeyComparator implements Comparator
{
	/**
	 * Array defining the sort keys.
	 */
	public int[] sortKeys = null;

	/**
	 * Index of the leading key.
	 */
	public int keyIndex = 0;

	/**
	 * Current key (leading key).
	 */
	public int currentKey = 0;

	/**
	 * Defines the sort direction: ascending or descending.
	 */
	public boolean ascending = true;

	/**
	 * Defines whether the column is numeric or not.
	 */
	public boolean numeric = false;

	/**
	 * Constructor.
	 * <p>
	 * Initializes the comparator with an array of sort keys.
	 *
	 * @param pKeys Array of integer values that define the sort order.
	 */
	public MultiKeyComparator(int[] pKeys)
	{
		super();

		sortKeys = pKeys;
		keyIndex = 0;
		// Get the initial key.
		// Récupère la clé initiale.
		currentKey = sortKeys[keyIndex];

		// Initialize the sort direction: ascending (positive value) or descending (negative value).
		// Initialiser la direction de l'ordre de tri : ascendant (valeurs positives) ou descendant (valeurs négatives).
		ascending = currentKey >= 0;
		// Normalize the key value to remove possible negative sign.
		// Normaliser la valeur de clé pour supprimer un éventuel signe négatif.
		currentKey = Math.abs(currentKey);

		if ((currentKey & 0x1000) > 0)
		{
			numeric = true;
			currentKey &= ~0x1000;
		}
	}

	/**
	 * Compares the value of the elements referenced by pObj1 and pObj2 for the current key.
	 *
	 * @param pObj1 Element 1
	 * @param pObj2 Element 2
	 * @return The result of the comparison (-1, 0, 1).
	 */
	@Override
	public int compare(Object pObj1, Object pObj2)
	{
		int resultat = 0;
		final WDObjet prop1;
		final WDObjet prop2;

		prop1 = ((Record) pObj1).getValue(currentKey - 1);
		prop2 = ((Record) pObj2).getValue(currentKey - 1);

		if (prop1 != null || prop2 != null)
		{
			if (prop1 == null)
				resultat = ascending ? -1 : 1;
			else
				if (prop2 == null)
				{
					resultat = ascending ? 1 : -1;
				}
				else
				{
					if (!numeric)
					{
						if (ascending)
						{
							resultat = prop1.getString().compareToIgnoreCase(prop2.getString());
						}
						else
						{
							resultat = prop2.getString().compareToIgnoreCase(prop1.getString());
						}
					}
					else
					{
						final double val2;
						final double val1;

						val1 = prop1.getDouble();
						val2 = prop2.getDouble();

						if (!DoubleUtils.isNearlyEqual(val1, val2))
						{
							if ((val2 - val1) > 0)
								resultat = ascending ? -1 : 1;
							else
								resultat = ascending ? 1 : -1;
						}
					}
				}
		}

		// Si la décision n'a pas encore été prise (égalité), alors on applique la résolution d'égalité
		if (resultat == 0)
			// La clé suivante
			if ((keyIndex) < sortKeys.length - 1)
			{
				// Sauvegarde des variables membre
				final boolean savedAscending = ascending;
				final boolean savedNumeric = numeric;
				final int savedCurrentKey = currentKey;
				final int savedKeyIndex = keyIndex;

				keyIndex++;

				// Get the next key
				// Récupère la clé suivante
				currentKey = sortKeys[keyIndex];
				ascending = currentKey >= 0;
				// Normalize the key value to remove possible negative sign.
				// Normaliser la valeur de clé pour supprimer un éventuel signe négatif.
				currentKey = Math.abs(currentKey);

				if ((currentKey & 0x1000) > 0)
				{
					numeric = true;
					currentKey &= ~0x1000;
				}
				else
					numeric = false;

				// Appel recursif de compare
				resultat = compare(pObj1, pObj2);

				// On restitue les variables membre
				ascending = savedAscending;
				keyIndex = savedKeyIndex;
				numeric = savedNumeric;
				currentKey = savedCurrentKey;
			}

		return resultat;
	}
}
