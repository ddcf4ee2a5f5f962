package app.bridge;

/**
 * The configuration files read by ConfigLoader, each with its file name.
 */
public enum ConfigKeys {
	APPLICATION("application.properties"),
	DEBUG("debug.properties"),
	OPTIONS("options.properties"),
	PROJECT("project.properties"),
	RUNTIME("runtime.properties"),
	STARTUP_CHECK("startup.properties"),
	SYSTEM(""),
	TELEMETRY("telemetry.properties"),
	VERSION("version.properties");

	/**
	 * File name read for each key; SYSTEM's is empty.
	 */
	public final String fileName;

	ConfigKeys(String fileName) {
		this.fileName = fileName;
	}
}
