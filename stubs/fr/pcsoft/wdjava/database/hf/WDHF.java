// Stands in for the framework class fr.pcsoft.wdjava.database.hf.WDHF (the data access engine of a context: its settings).
package fr.pcsoft.wdjava.database.hf;

public class WDHF
{
	public String[] parametres = new String[0];

	public String[] a(String[] nouveaux)
	{
		String[] anciens = parametres;
		parametres = nouveaux == null ? new String[0] : nouveaux;
		return anciens;
	}
}
