// Stands in for the framework class fr.pcsoft.wdjava.jni.WDJNIException (not available): an error reported by a call
// to the framework's native library.
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends RuntimeException
{
	public WDJNIException(String message)
	{
		super(message);
	}
}
