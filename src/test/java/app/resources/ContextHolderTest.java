package app.resources;

import static org.junit.Assert.assertEquals;

import app.bridge.AbstractAppRuntime;

import org.junit.After;
import org.junit.Test;

public class ContextHolderTest
{
	@After
	public void resetLanguage()
	{
		AbstractAppRuntime.currentLanguage = -1;
	}

	@Test
	public void picksTheTextOfTheCurrentProjectLanguage()
	{
		AbstractAppRuntime.currentLanguage = 3;
		assertEquals("English", ContextHolder.getString("Francais", "Deutsch", "English", "Hindi"));
		assertEquals("B", ContextHolder.getString("A", "B"));
		AbstractAppRuntime.currentLanguage = -1;
		assertEquals("Francais", ContextHolder.getString("Francais", "Deutsch", "English", "Hindi"));
	}
}
