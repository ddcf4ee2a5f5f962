// Stands in for the framework class fr.pcsoft.wdjava.core.erreur.WDException (not available): a fatal error
// raised by the running code, with its code, message, system message and the name of the code that raised it.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException
{
	public final int code;
	public final String systemMessage;
	public final String processName;

	public WDException(int code, String message, String systemMessage, String processName, Throwable cause)
	{
		super(message == null ? "" : message, cause);
		this.code = code;
		this.systemMessage = systemMessage == null ? "" : systemMessage;
		this.processName = processName == null ? "" : processName;
	}

	public int getCode()
	{
		return code;
	}

	public String getSystemMessage()
	{
		return systemMessage;
	}

	public String getWLProcessName()
	{
		return processName;
	}

	public String getWLStackTrace()
	{
		return processName;
	}
}
