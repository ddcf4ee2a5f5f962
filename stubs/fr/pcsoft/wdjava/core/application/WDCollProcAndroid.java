// Stands in for the framework class fr.pcsoft.wdjava.core.application.WDCollProcAndroid (not available): a
// procedure collection of an Android project; each global procedure runs inside its own call context.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid extends WDCollProc
{
	public void initExecProcGlobale(String name)
	{
		enter(name);
	}

	public static void finExecProcGlobale()
	{
		leave();
	}
}
