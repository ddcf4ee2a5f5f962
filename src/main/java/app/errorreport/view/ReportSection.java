/*
 * Named section of a crash report. The five shared constants compare by identity, since equals is
 * not overridden, and the public constructor lets other sections be made.
 */
package app.errorreport.view;

/**
 * A section of a crash report.
 */
public final class ReportSection {

	public static final ReportSection REPORT = new ReportSection("Report");
	public static final ReportSection CRASH = new ReportSection("Crash");
	public static final ReportSection APPLICATION = new ReportSection("Application");
	public static final ReportSection DEVICE = new ReportSection("Device");
	public static final ReportSection MEMORY = new ReportSection("Memory");

	public final String name;

	public ReportSection(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
