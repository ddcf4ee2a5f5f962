// Stands in for the framework class fr.pcsoft.wdjava.tlm.WDTelemetrie (not available): telemetry of the application.
// No telemetry is collected: the stand-in is disabled.
package fr.pcsoft.wdjava.tlm;

import fr.pcsoft.wdjava.jni.WDJNIException;

public class WDTelemetrie
{
	public static WDTelemetrie instance = new app.timing.NullTelemetry();

	public static WDTelemetrie g()
	{
		return instance;
	}

	public boolean a()
	{
		return false;
	}

	public void a(String unused)
	{
	}

	public void b()
	{
	}

	public int e()
	{
		return 0;
	}

	public void a(int code, String message, String systemMessage, String wlStack, String javaStack, String a, String process, String b, int c, int d) throws WDJNIException
	{
	}

	public void a(Object a, Object b) throws WDJNIException
	{
	}
}
