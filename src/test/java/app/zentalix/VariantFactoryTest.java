package app.zentalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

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

	@Test
	public void plusConcatenatesStringsAndAddsNumbers()
	{
		WDObjet titre = new WDChaineU("").opPlus(new WDChaineU("Amour")).opPlus("");
		assertEquals("Amour", titre.getString());
		assertEquals("Page 2", new WDChaineU("Page ").opPlus(2).getString());
		WDObjet fin = new WDEntier4(10).opPlus(1);
		assertTrue(fin.isNumerique());
		assertEquals(11, fin.getInt());
		assertTrue(new WDChaineU("3").opEgal(3, 0));
		assertFalse(new WDChaineU("abc").opEgal("ABC", 0));
	}

	@Test
	public void substringBrowseSplitsOnTheWholeSeparatorOnly()
	{
		WDChaineU ligne = new WDChaineU();
		WDParcoursSousChaine parcours = new WDParcoursSousChaine(ligne, null, null, "un\r\ndeux\ntrois\r\n\r\nquatre", "\r\n", true);
		StringBuilder lignes = new StringBuilder();
		while (parcours.testParcours())
			lignes.append('[').append(parcours.a.getString()).append(']');
		assertEquals("[un][deux\ntrois][][quatre]", lignes.toString());
	}
}
