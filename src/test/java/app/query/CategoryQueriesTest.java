package app.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bridge.AppManager;
import app.query.cursor.DatabaseFile;
import app.strings.HfFunctions;
import app.strings.ProjectPaths;
import app.zip.archive.ZipJniBridge;

import com.BriveTro.Love_SMS_Messages_15000.wdgen.GWDP_5000_Love_SMS_Messages;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAndroidApp;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryQueriesTest
{
	static List<String> rows(String query, String... items)
	{
		DatabaseFile file = WDHF_Manager.b(query);
		List<String> rows = new ArrayList<String>();
		while (!file.isOut())
		{
			StringBuilder row = new StringBuilder();
			for (String item : items)
				row.append(row.length() > 0 ? "|" : "").append(file.getRubriqueSansCasseNiAccent(item).getString());
			rows.add(row.toString());
			file.next();
		}
		return rows;
	}

	@Test
	public void categoryAndMessageQueriesReadTheUnpackedData()
	{
		new AppManager(new WDAndroidApp(RuntimeEnvironment.getApplication(), GWDP_5000_Love_SMS_Messages.class));
		assertTrue(AppManager.instance.startProject(false));
		((GWDP_5000_Love_SMS_Messages) AppManager.instance.projetPrincipal).declarerRessources();

		assertFalse(HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0), new WDObjet[] {new WDChaineU("En")}).getBoolean());
		assertTrue(HfFunctions.getContextText(0).getString().endsWith("Donnees.db"));

		ZipJniBridge.runJniSimple(new WDChaineU("BaseDeDonnee"), "Donnees.xml", 3);
		ZipJniBridge.runJniNamed(new WDChaineU("BaseDeDonnee"), ProjectPaths.getProjectPath().getString(), 0, null, null);
		assertTrue(new File(AppManager.instance.getDatabaseFile(), "Donnees.db").isFile());

		assertTrue(HfFunctions.invokeHf(HfFunctions.openHfFile("req_listecategorie"), new WDEntier4(0), new WDObjet[] {new WDChaineU("En")}).getBoolean());
		assertTrue(HfFunctions.invokeHf(HfFunctions.openHfFile("req_sms_selonlangueetidcategorie"), new WDEntier4(0), new WDObjet[] {new WDChaineU("En"), WDHF_Manager.b("req_listecategorie").getRubriqueSansCasseNiAccent("id_categorie")}).getBoolean());
		assertEquals("[En|1|You are the reason I smile every day., En|1|My heart is yours, today and always.]", rows("req_sms_selonlangueetidcategorie", "langue", "id_categorie", "sms").toString());
		assertEquals("[Love Messages|1, Love Quotes|2]", rows("req_listecategorie", "categorie", "id_categorie").toString());

		assertTrue(HfFunctions.invokeHf(HfFunctions.openHfFile("req_sms_selonlangueetidcategorie"), new WDEntier4(0), new WDObjet[] {new WDChaineU("De"), WDObjet.NULL}).getBoolean());
		assertEquals("[De, De]", rows("req_sms_selonlangueetidcategorie", "langue").toString());
	}
}
