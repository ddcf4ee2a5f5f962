// Stand-in for the framework class fr.pcsoft.wdjava.ui.pulltorefresh.GWDFIFI_PULL_TO_REFRESH: the internal window
// shown above a list while it is pulled to refresh.
package fr.pcsoft.wdjava.ui.pulltorefresh;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class GWDFIFI_PULL_TO_REFRESH extends WDFenetreInterne
{
}
