// Stands in for the framework class fr.pcsoft.wdjava.core.application.WDAndroidApp (not available): the Android
// application of the project, giving its context and the class of its project.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

public class WDAndroidApp
{
	public final Context context;
	public final Class<? extends WDProjet> projectClass;

	public WDAndroidApp(Context context, Class<? extends WDProjet> projectClass)
	{
		this.context = context;
		this.projectClass = projectClass;
	}

	public Context getApplicationContext()
	{
		return context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public Class<? extends WDProjet> a()
	{
		return projectClass;
	}
}
