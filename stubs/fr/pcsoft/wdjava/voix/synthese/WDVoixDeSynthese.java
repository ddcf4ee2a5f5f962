// Stands in for the framework class fr.pcsoft.wdjava.voix.synthese.WDVoixDeSynthese (not available): a voice of the
// speech engine, known by its identifier h_2.
package fr.pcsoft.wdjava.voix.synthese;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoixDeSynthese extends WDObjet
{
	public String h_2 = "";

	@Override
	public String getNomType()
	{
		return "VoixDeSynthese";
	}

	@Override
	public String getString()
	{
		return h_2;
	}
}
