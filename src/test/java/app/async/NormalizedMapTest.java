/*
 * Checks that NormalizedMap lookups ignore case: a key stored as FEN_Categorie is found in lower
 * case, and a name never stored gives null.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NormalizedMapTest
{
	@Test
	public void windowCacheFindsNamesWhateverTheirCase()
	{
		NormalizedMap<Integer> windows = new NormalizedMap<Integer>(16);
		windows.put("FEN_Categorie", 1);
		assertEquals(Integer.valueOf(1), windows.get("fen_categorie"));
		assertNull(windows.get("FEN_SMS"));
	}
}
