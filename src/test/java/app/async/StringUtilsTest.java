package app.async;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest
{
	@Test
	public void windowCacheFindsNamesWhateverTheirCase()
	{
		NormalizedMap<Integer> windows = new NormalizedMap<Integer>(16);
		windows.put("FEN_Categorie", 1);
		assertEquals(Integer.valueOf(1), windows.get("fen_categorie"));
		assertNull(windows.get("FEN_SMS"));
	}

	@Test
	public void compareFlagsIgnoreCaseAndAccents()
	{
		assertEquals(0, StringUtils.compare("Catégorie", "CATEGORIE", 20));
		assertTrue(StringUtils.compare("Catégorie", "CATEGORIE", 16) != 0);
		assertTrue(StringUtils.compare("abc", "ABC", 0) != 0);
	}

	@Test
	public void replaceRemovesTheDatabaseNameFromItsPath()
	{
		assertEquals("/data/databases/", StringUtils.replace("/data/databases/Donnees.db", "Donnees.db", ""));
		assertEquals("a-b", StringUtils.replace("a-b", "", "x"));
		assertEquals("xBx", StringUtils.replace("aBA", "a", "x", 16));
	}

	@Test
	public void splitUsesLinesElseCommas()
	{
		assertArrayEquals(new String[] {"A: 1, 2", "B: 3"}, StringUtils.split("A: 1, 2\r\nB: 3"));
		assertArrayEquals(new String[] {"255", "0", "12"}, StringUtils.split("255,0,12"));
	}

	@Test
	public void checkDigitIsLuhn()
	{
		assertEquals("3", StringUtils.checkDigit("7992739871"));
	}
}
