// Stands in for the framework class fr.pcsoft.wdjava.core.application.WDParametre (not available): takes the
// parameters received by a procedure or a window.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet param, int index, boolean local, int type)
	{
		return param;
	}

	public static void traiterParametreClasse(WDObjet param, int index, boolean local, Class<?> cls, int type)
	{
		if (param == null || param.checkType(cls) == null)
			WDErreurManager.a("Parameter " + index + ": " + cls.getSimpleName() + " expected");
	}
}
