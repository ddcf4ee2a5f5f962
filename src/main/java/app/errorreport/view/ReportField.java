/*
 * Each constant ties a report field to its section and to a label. getKey returns that label,
 * which differs from the constant's own name: STACK_TRACE has the key Stack trace.
 */
package app.errorreport.view;

/**
 * The fields of a crash report, in the order they are written, each in its section.
 */
public enum ReportField {
	TIMESTAMP(ReportSection.REPORT, "Date"),
	ATTACHMENT_URI(ReportSection.REPORT, "Attachment"),
	EXCEPTION(ReportSection.CRASH, "Exception"),
	MESSAGE(ReportSection.CRASH, "Message"),
	THREAD(ReportSection.CRASH, "Thread"),
	STACK_TRACE(ReportSection.CRASH, "Stack trace"),
	PACKAGE_NAME(ReportSection.APPLICATION, "Package"),
	VERSION_NAME(ReportSection.APPLICATION, "Version"),
	BRAND(ReportSection.DEVICE, "Brand"),
	MODEL(ReportSection.DEVICE, "Model"),
	ANDROID_VERSION(ReportSection.DEVICE, "Android"),
	TOTAL_MEMORY(ReportSection.MEMORY, "Total memory"),
	FREE_MEMORY(ReportSection.MEMORY, "Free memory");

	public final ReportSection section;
	public final String key;

	ReportField(ReportSection section, String key) {
		this.section = section;
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
