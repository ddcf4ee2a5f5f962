/*
 * Checks that the zip bridge unpacks a packaged archive into a data folder. The test writes a zip
 * named Donnees.xml in the manager's files folder, holding one entry Donnees.db of four bytes.
 * runJniSimple then returns 0 for archive name BaseDeDonnee with that file, runJniNamed with the
 * same name returns 0 and extracts into the data folder, and the extracted bytes must match. A
 * missing file and an unknown archive name must both return nonzero codes.
 */
package app.zip.archive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bridge.AppManager;
import app.bridge.AppRuntimeLanguageTest;

import fr.pcsoft.wdjava.core.application.WDAndroidApp;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZipJniBridgeTest
{
	@After
	public void tearDown()
	{
		AppManager.instance = null;
	}

	@Test
	public void startUpUnpacksThePackagedArchiveIntoTheDataFolder() throws Exception
	{
		// Cleared before the new manager is built, so it does not reuse one left by another test.
		AppManager.instance = null;
		AppManager manager = new AppManager(new WDAndroidApp(RuntimeEnvironment.getApplication(), AppRuntimeLanguageTest.TestProject.class));
		byte[] db = {1, 2, 3, 4};
		// The file carries a .xml name, but its content is a zip archive.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(manager.filesDir, "Donnees.xml")));
		zip.putNextEntry(new ZipEntry("Donnees.db"));
		zip.write(db);
		zip.close();
		File data = new File(manager.filesDir, "data");

		WDChaineU archive = new WDChaineU("BaseDeDonnee");
		assertEquals(0, ZipJniBridge.runJniSimple(archive, "Donnees.xml", 3));
		assertEquals(0, ZipJniBridge.runJniNamed(archive, data.getPath(), 0, null, null));
		assertArrayEquals(db, Files.readAllBytes(new File(data, "Donnees.db").toPath()));

		// Missing.xml was never written, and Other was never given a valid file, so both calls
		// must fail.
		assertTrue(ZipJniBridge.runJniSimple(new WDChaineU("Other"), "Missing.xml", 3) != 0);
		assertTrue(ZipJniBridge.runJniNamed(new WDChaineU("Other"), data.getPath(), 0, null, null) != 0);
	}
}
