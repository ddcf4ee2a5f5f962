package app.messages;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageCatalogTest
{
	@Test
	public void formatFillsNumberedPlaceholders()
	{
		assertEquals("B then A, A", MessageCatalog.MessageFormatter.format("%2 then %1, %1", "A", "B"));
		assertEquals("x %1", MessageCatalog.MessageFormatter.format("x %1"));
	}
}
