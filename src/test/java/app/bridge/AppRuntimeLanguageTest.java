/*
 * Checks how CoreBridge language numbers map through the project's language table, using an
 * AppManager whose principal project is TestProject.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import app.strings.CoreBridge;

import fr.pcsoft.wdjava.core.application.WDAndroidApp;
import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRuntimeLanguageTest
{
	public static class TestProject extends WDProjet
	{
		public TestProject()
		{
			// Two parallel four-entry arrays plus 1 and true; the expected numbers in the test
			// depend on these exact values.
			setLangueProjet(new int[]{1, 3, 2, 65}, new int[]{0, 0, 0, 1}, 1, true);
		}
	}

	@After
	public void tearDown()
	{
		// Clears the static manager so the next test builds a fresh one.
		AppManager.instance = null;
	}

	@Test
	public void languageTwoIsTakenAsThreeAndAnUnknownOneAsTheDefault()
	{
		AppManager manager = new AppManager(new WDAndroidApp(RuntimeEnvironment.getApplication(), TestProject.class));
		manager.projetPrincipal = new TestProject();
		// Expected: 50 is kept as 50 with index 4, 2 reads back as 3, and 7 reads back as 5 with
		// index 1.
		CoreBridge.setLanguage(50);
		assertEquals(50, CoreBridge.getLanguage().getInt());
		assertEquals(4, manager.getCurrentLanguageIndex());
		CoreBridge.setLanguage(2);
		assertEquals(3, CoreBridge.getLanguage().getInt());
		CoreBridge.setLanguage(7);
		assertEquals(5, CoreBridge.getLanguage().getInt());
		assertEquals(1, manager.getCurrentLanguageIndex());
	}
}
