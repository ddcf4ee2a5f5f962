// Stands in for the framework class fr.pcsoft.wdjava.core.erreur.report.WDErrorReportActivity (not available):
// the activity that shows an error report; nothing more is called on it.
package fr.pcsoft.wdjava.core.erreur.report;

import android.app.Activity;

public class WDErrorReportActivity extends Activity
{
}
