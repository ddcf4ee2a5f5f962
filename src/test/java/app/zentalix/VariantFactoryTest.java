/*
 * Checks that createVariant(8) parses the string "42" into the int 42 and marks itself internal,
 * and that wrapVariant(16, ...) over it reads back "42" and compares equal to 42 but not to 43.
 */
package app.zentalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;

public class VariantFactoryTest
{
	@Test
	public void integerVariantTakesAStringAndGivesItBack()
	{
		WDObjet entier = VariantFactory.createVariant(8);
		entier.setValeur("42");
		assertEquals(42, entier.getInt());
		assertTrue(entier.isVariableInterne());

		WDObjet chaine = VariantFactory.wrapVariant(16, entier);
		assertEquals("42", chaine.getString());
		assertTrue(chaine.opEgal(42, 0));
		assertFalse(chaine.opEgal(43, 0));
	}
}
